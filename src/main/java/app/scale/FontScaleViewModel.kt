package app.scale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.storage2.MmkvStore
import codec.text.TextDecoder

/**
 * Font scale view model for managing text size preferences
 * Exposes scale mode and calculates scale factors for UI
 */
class FontScaleViewModel {
    companion object {
        init {
            // Decoded at class load, result unused
            TextDecoder.decode(byteArrayOf(), 11)
        }

        @JvmStatic
        fun getInstance(): FontScaleViewModel {
                return lazyInstance.value
            }

        @JvmStatic
        private val lazyInstance = lazy(FontScaleFactory)
    }

    private object FontScaleFactory : () -> FontScaleViewModel {
        override fun invoke(): FontScaleViewModel {
            return FontScaleViewModel()
        }
    }

    private val scaleMode: MutableLiveData<Int> = MutableLiveData()
    private val scaleFactor: Lazy<LiveData<Float>>

    init {
        // Load initial preference
        var mode = MmkvStore.lazyInstance.value.scaleMode
        if (mode != 1 && mode != 2 && mode != 3) {
            mode = 2  // default to large
        }
        scaleMode.value = mode

        // Map mode to scale factor
        scaleFactor = lazy {
            Transformations.map(scaleMode, ScaleMapper(this))
        }
    }

    /**
     * Get scale factor LiveData
     */
    fun getFontScale(): LiveData<Float> {
        return scaleFactor.value
    }
}
