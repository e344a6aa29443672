// Stand-in for the Baidu content feed's request parameters.
package com.baidu.mobads.sdk.api

class CPUAdRequest private constructor(val userId: String, val fontSize: CpuLpFontSize, val downloadPolicy: Int) {

    class Builder {
        private var userId = ""
        private var fontSize = CpuLpFontSize.REGULAR
        private var downloadPolicy = 0

        fun setCustomUserId(id: String) = apply { userId = id }
        fun setLpFontSize(size: CpuLpFontSize) = apply { fontSize = size }
        fun setDownloadAppConfirmPolicy(policy: Int) = apply { downloadPolicy = policy }
        fun build() = CPUAdRequest(userId, fontSize, downloadPolicy)
    }
}
