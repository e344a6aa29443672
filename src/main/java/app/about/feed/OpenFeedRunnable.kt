/*
 * When run, this marks the tracked activity as not in the foreground and then launches a coroutine
 * in the fragment's lifecycle scope, which is cancelled when that lifecycle is destroyed. The
 * coroutine joins the channel, process name and app id into one string. It logs that string and
 * its encoded form only when level 1 logging is enabled. It then opens a web page whose address
 * ends with the encoded string.
 */
package app.about.feed

import androidx.lifecycle.lifecycleScope
import app.common.base.util.CommonUtils2
import app.delegate.ActivityTracker
import app.core.AppProxy
import app.web.WebNavigator
import app.text.bytes.codec.decoder.ByteStringDecoder
import app.ui.kit.base.debug.log.Logger
import com.vellafen.openlib.ui.about.AboutFragment
import crypto.strings.runtime.core.text.decode.TextDecoder
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString

internal class OpenFeedRunnable(private val fragment: AboutFragment) : Runnable {

    override fun run() {
        // This is set synchronously on the calling thread, before the coroutine is even scheduled.
        ActivityTracker.instance.foreground = false
        fragment.lifecycleScope.launch {
            // App parameters joined as key=value pairs, passed Base64Url-encoded in the page URL
            val url = listOf(TextDecoder.decode(byteArrayOf(), 192) to AppProxy.channel, ByteStringDecoder.decode(byteArrayOf(), 159) to AppProxy.processName, TextDecoder.decode(byteArrayOf(), 249) to AppProxy.appId).joinToString(TextDecoder.decode(byteArrayOf(), 138)) {
                "${it.first}=${it.second}"
            }
            if (CommonUtils2.isLoggable(1)) {
                Logger.log(ByteStringDecoder.decode(byteArrayOf(), 39) + url)
            }
            // The joined text is turned into UTF-8 bytes and encoded with okio's URL-safe Base64
            // alphabet, so it can be appended to the address without further escaping.
            val baseUrl = url.toByteArray().toByteString().base64Url()
            if (CommonUtils2.isLoggable(1)) {
                Logger.log(ByteStringDecoder.decode(byteArrayOf(), 231) + baseUrl)
            }
            // The encoded parameters are appended to a decoded prefix to form the address; the
            // other two decoded values go into NavParams unchanged.
            WebNavigator.navigateTo(fragment.context, WebNavigator.NavParams(ByteStringDecoder.decode(byteArrayOf(), 90) + baseUrl, TextDecoder.decode(byteArrayOf(), 126), ByteStringDecoder.decode(byteArrayOf(), 69)))
        }
    }
}
