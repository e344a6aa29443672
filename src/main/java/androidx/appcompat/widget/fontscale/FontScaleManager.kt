package androidx.appcompat.widget.fontscale

import androidx.lifecycle.MutableLiveData

// The app's news font level (0 regular, 1 large, 2 extra large), set from the online config; scaled views follow it.
class FontScaleManager {

    val fontScaleLiveData = MutableLiveData(1)

    val fontLevel: Int
        get() = fontScaleLiveData.value ?: 1

    // the factor a level gives text: 100, 120 or 140 %
    val scale: Float
        get() = when (fontLevel) {
            1 -> 1.2f
            2 -> 1.4f
            else -> 1f
        }

    fun setFontLevel(level: Int) {
        fontScaleLiveData.postValue(level)
    }

    companion object {
        private val shared: FontScaleManager by lazy { FontScaleManager() }

        @JvmStatic
        fun getInstance(): FontScaleManager = shared
    }
}
