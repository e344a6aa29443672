/*
 * Collects a WebView's page state as LiveData written by PageWebViewClient and
 * ProgressChromeClient, so observers can follow title, loading, progress and error. loadUrl only
 * passes the URL to the given WebView.
 */
package app.news.nd.handlers

import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel

class WebViewModel : BaseViewModel() {

    val title = MutableLiveData<String>()

    val loading = MutableLiveData<Boolean>()

    val progress = MutableLiveData<Int>()

    val error = MutableLiveData<Boolean>()

    fun loadUrl(webView: WebView, url: String) {
        webView.loadUrl(url)
    }

    companion object {
        const val DEFAULT_PROGRESS = 0

        init {
            r.a.a.a.b.j.a.V(byteArrayOf(), 68)
        }
    }
}
