/*
 * Builds the parameter object for the SDK news detail widget and attaches a listener that writes
 * one info log line per SDK event. The fragment calls createNewsParams when it creates the widget.
 * The listener instance is created once in init and reused for every parameter object, so every
 * widget built from this ViewModel reports to the same listener.
 */
package app.feed.tabs

import app.base2.BaseViewModel
import com.bytedance.sdk.dp.DPWidgetNewsParams
import app.fragment.FragmentLogger
import lib.strings.ByteStringDecoder
import lib.text.ByteTextDecoder

class NewsDetailViewModel : BaseViewModel() {
    /**
     * A single instance per ViewModel, assigned in init and never replaced.
     */
    val newsListener: NewsListener

    init {
       newsListener = NewsListener()
    }

    /**
     * Each call obtains a fresh params builder, enables allowDetailShowLock and sets the shared
     * listener.
     */
    fun createNewsParams(): DPWidgetNewsParams {
        return DPWidgetNewsParams.obtain()
            .allowDetailShowLock(true)
            .listener(newsListener)
    }

    /**
     * Each override first calls the SDK's base implementation, then logs a fixed pair of decoded
     * strings through FragmentLogger. The event map passed by the SDK is not included in the log.
     */
    class NewsListener : com.bytedance.sdk.dp.IDPNewsListener() {

        override fun onDPNewsDetailEnter(map: MutableMap<String, Any>?) {
            super.onDPNewsDetailEnter(map)
            FragmentLogger.info(
                ByteTextDecoder.decode(
                    byteArrayOf(),
                    191
                ), ByteStringDecoder.decode(
                    byteArrayOf(),
                    118
                )
            )
        }

        override fun onDPNewsDetailExit(map: MutableMap<String, Any>?) {
            super.onDPNewsDetailExit(map)
            FragmentLogger.info(
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    229
                ), ByteStringDecoder.decode(
                    byteArrayOf(),
                    160
                )
            )
        }

        override fun onDPNewsItemClick(map: MutableMap<String, Any>?) {
            super.onDPNewsItemClick(map)
            FragmentLogger.info(
                ByteTextDecoder.decode(
                    byteArrayOf(),
                    110
                ), ByteStringDecoder.decode(
                    byteArrayOf(),
                    215
                )
            )
        }

        /**
         * This callback gets no map, so only the fixed strings are logged.
         */
        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            FragmentLogger.info(
                ByteTextDecoder.decode(
                    byteArrayOf(),
                    37
                ), ByteStringDecoder.decode(
                    byteArrayOf(),
                    223
                )
            )
        }

        /**
         * The play event's map may be null. It is only forwarded to super.
         */
        override fun onDPVideoPlay(map: MutableMap<String, Any>?) {
            super.onDPVideoPlay(map)
            FragmentLogger.info(
                ByteTextDecoder.decode(
                    byteArrayOf(),
                    149
                ), ByteStringDecoder.decode(
                    byteArrayOf(),
                    88
                )
            )
        }
    }

    companion object {
        init {
            ByteTextDecoder.decode(byteArrayOf(), 180)
        }
    }
}
