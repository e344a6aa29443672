/*
 * Holds WebView page state in LiveData and supplies two WebViewClient subclasses that decide which
 * URLs may load. Both extend WebViewClientBase, but only WebClient overrides onLoadFinished to
 * post success or failure into loadingState. WebClient filters by URL scheme, while
 * UrlFilterClient defers to UrlOpener and its callback handler.
 */
package app.web

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.router.UrlOpener
import app.clean.model.Resource
import codec.alt.AltTextDecoder
import codec.text.TextDecoder
import java.util.Locale
import support.function.Consumer2

/**
 * WebView view model
 * Handles web page loading, file uploads, and URL routing
 */
class WebViewModel : ViewModel() {
    val loadingState = MutableLiveData<Resource<Boolean>>(Resource.Success(true))
    val progressState = MutableLiveData<Resource<Int>>(Resource.Failure(TextDecoder.decode(byteArrayOf(), 51)))
    val errorState = MutableLiveData<Resource<String>>(Resource.Failure(AltTextDecoder.decode(byteArrayOf(), 0)))
    
    val requestCode = 36865  // file upload request code
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    
    private val allowedSchemes = listOf<String>()  // allowed URL schemes

    /**
     * Basic WebView client with URL filtering
     */
    inner class WebClient(listener: WebCallback?) : WebViewClientBase(listener) {
        override fun onLoadFinished(webView: WebView, url: String, hasError: Boolean) {
            if (!hasError) {
                // The error flag from WebViewClientBase picks between a success value and a
                // failure value.
                loadingState.postValue(Resource.Success(true))
            } else {
                loadingState.postValue(Resource.Failure(AltTextDecoder.decode(byteArrayOf(), 98), true))
            }
        }

        override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
            if (webView != null && url != null) {
                val uri = Uri.parse(url)
                val scheme = uri.scheme
                return if (scheme != null) {
                    !allowedSchemes.contains(scheme.lowercase(Locale.getDefault()))
                } else {
                    // A string without a scheme, such as "page.html", is left to the WebView to
                    // load.
                    false
                }
            }
            // Null arguments cancel the navigation.
            return true
        }
    }

    /**
     * WebView client with custom URL handling
     */
    inner class UrlFilterClient(listener: WebCallback?) : WebViewClientBase(listener) {
        private val handler = UrlHandler()
        private val policy = UrlOpener(handler)

        inner class UrlHandler : Consumer2 {
            var handled = false

            // Called with the parsed URI; anything that is not a Uri makes the cast throw
            // ClassCastException.
            override fun accept(data: Any?) {
                val uri = data as Uri
                handled = policy.isHttpUri(uri)
            }
        }

        override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
            if (webView != null && url != null) {
                // Reset before each URL so a true left over from an earlier URL cannot let this
                // one through.
                handler.handled = false
                // The WebView loads the URL itself only when openUrl returns nonzero and the
                // handler marked the URI handled since the reset; otherwise returning true cancels
                // the load.
                if (policy.openUrl(url) != 0 && handler.handled) {
                    return super.shouldOverrideUrlLoading(webView, url)
                }
            }
            return true
        }
    }
}
