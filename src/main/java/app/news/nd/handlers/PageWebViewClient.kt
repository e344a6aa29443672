/*
 * Copies a WebView's page lifecycle into the LiveData fields of a WebViewModel. Page start sets
 * loading and error to true, and page finish clears loading and publishes the page title. A
 * main-frame error sets error to false, and each requested URL is loaded back into the same
 * WebView.
 */
package app.news.nd.handlers

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.fragment.FragmentLogger
import app.log.Logger

class PageWebViewClient(val viewModel: WebViewModel) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        Logger.info(
            FragmentLogger,
            e.h.b.a.a.a.a(byteArrayOf(), 228),
            r.a.a.a.b.j.a.V(byteArrayOf(), 176) + url
        )
        // Returning true marks the navigation as handled once the URL has been loaded into the
        // same view. With a null view or URL, the base class decides.
        return if (view != null && url != null) {
            view.loadUrl(url)
            true
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Logger.info(
            FragmentLogger,
            r.a.a.a.b.j.a.V(byteArrayOf(), 29),
            r.a.a.a.b.j.a.V(byteArrayOf(), 206)
        )
        viewModel.loading.value = true
        viewModel.error.value = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Logger.info(
            FragmentLogger,
            e.h.b.a.a.a.a(byteArrayOf(), 203),
            r.a.a.a.b.j.a.V(byteArrayOf(), 1)
        )
        viewModel.loading.value = false
        // The title comes from the finished page and may be null.
        view?.let {
            viewModel.title.value = it.title
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        Logger.info(
            FragmentLogger,
            e.h.b.a.a.a.a(byteArrayOf(), 10),
            e.h.b.a.a.a.a(byteArrayOf(), 29)
        )
        // Failures of sub-resources are ignored, and only a main-frame failure changes error.
        if (request?.isForMainFrame == true) {
            viewModel.error.value = false
        }
    }
}
