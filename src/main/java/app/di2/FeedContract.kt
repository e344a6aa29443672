/*
 * Defines the listener contracts a feed view implements, and holds one shared AdConfig that is
 * created once when the companion object initialises and is given a decoded name.
 */
package app.di2

import app.config.model.AdConfig
import textcodec.alt.AltTextDecoder

interface FeedContract {

    companion object {
        val adConfig: AdConfig

        init {
            val config = AdConfig()
            config.name = AltTextDecoder.decode(byteArrayOf(), 0)
            adConfig = config
        }
    }

    interface Listener {
        fun onEvent(data: Any?)
        fun onUpdate(data: Any?)
    }

    interface FeedListener : Listener {
        fun onLoadStart()
        fun onLoadEnd()
        fun onLoadError()
        fun onLoadSuccess()

        fun showMessage(message: String?)
        fun showError(error: String?)
    }
}
