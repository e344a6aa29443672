// Stand-in for the Baidu content feed's landing-page font sizes.
package com.baidu.mobads.sdk.api

enum class CpuLpFontSize { SMALL, REGULAR, LARGE, EXTRA_LARGE, XX_LARGE }
