/*
 * Click hook that reads the stored scaleMode and sets the owner loader's font size for its next
 * request. Modes 1 to 3 map to increasing sizes, and any other value maps to EXTRA_LARGE.
 */
package app.ad.cpu.model

import androidx.core.util.Consumer
import app.storage2.MmkvStore
import com.baidu.mobads.sdk.api.CpuLpFontSize

class FontSizeUpdater<T>(val owner: CpuFeedSource) : Consumer<T> {
    override fun accept(value: T) {
        val loader = owner.requestState
        loader.fontSize = when (MmkvStore.lazyInstance.value.scaleMode) {
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            3 -> CpuLpFontSize.XX_LARGE
            else -> CpuLpFontSize.EXTRA_LARGE
        }
    }
}
