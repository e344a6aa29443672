/*
 * Routed service that chooses a web callback by key. One decoded key gets a WebPageHook that
 * places ads in the page, and every other key gets a NoOpWebHook.
 */
package ads.embed.display

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.WebViewInterruptServer
import app.web.WebCallback
import core.strings.codec.bytes.xor.ByteStringDecoder
import runtime.support.lang.text.codec.decoding.TextDecoder

@Route(path = "/pipeext/web/interrupt")
class WebInterruptServer : WebViewInterruptServer {
    override fun getWebView(transKey: String): WebCallback {
        return when (transKey) {
            // The key must match exactly, since when compares with string equality.
            TextDecoder.decode(byteArrayOf(), 149) -> {
                WebPageHook()
            }
            else -> {
                NoOpWebHook()
            }
        }
    }

    /**
     * Nothing is set up here, so getWebView can be called without calling this first.
     */
    override fun init(context: Context?) {
    }

    /**
     * Fallback callback: attach and onPageLoaded ignore their arguments.
     */
    class NoOpWebHook : WebCallback {

        override fun attach(context: Context, owner: LifecycleOwner, webView: WebView) {

        }

        override fun onPageLoaded(webView: WebView, url: String) {

        }


    }

    companion object {
        init {
            // result is not used
            ByteStringDecoder.decode(byteArrayOf(), 172)
        }
    }
}
