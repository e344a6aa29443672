/*
 * Reports page-load progress to the view model and, once loading completes, runs an optional
 * script in the page. File-chooser requests store the WebView's callback on the view model and
 * launch a system chooser for a result under the view model's request code.
 */
package app.web

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import base.app.core.AppComponentHolder
import app.clean.model.Resource
import codec.TextDecoder
import app.utils.getActivity as findActivity
import strings.decode.AltTextDecoder

class WebViewChromeClient(
    val viewModel: WebViewModel,
    val script: String?,
    val webView: WebView
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {

        // At 100 it posts Success(100) and may run the script; any other value posts Loading with
        // that percentage, for example Loading(40).
        if (newProgress == 100) {

            viewModel.progressState.postValue(Resource.Success(100))

            if (!script.isNullOrEmpty()) {

                // Prefix the script unless it already starts with the expected header
                val func = if (!script.startsWith(TextDecoder.decode(byteArrayOf(), 48))) {
                    AltTextDecoder.decode(byteArrayOf(), 145) + script
                } else {
                    script
                }
                // The script's result goes to ScriptResultCallback, which logs the view model's
                // error state.
                webView.evaluateJavascript(func, ScriptResultCallback(viewModel))
            }
        } else {
            viewModel.progressState.postValue(Resource.Loading(newProgress))
        }
        super.onProgressChanged(view, newProgress)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {

        viewModel.filePathCallback = filePathCallback
        // Throws if the WebView, its context or the activity lookup is null.
        val activity = webView!!.context!!.findActivity()!!
        val intent = Intent(TextDecoder.decode(byteArrayOf(), 45))
        intent.addCategory(AltTextDecoder.decode(byteArrayOf(), 135))
        intent.type = TextDecoder.decode(byteArrayOf(), 231)
        try {
            activity.startActivityForResult(
                Intent.createChooser(intent, TextDecoder.decode(byteArrayOf(), 240)),
                viewModel.requestCode
            )
        } catch (e: Exception) {
            // If the chooser cannot start, a short toast is shown with the application context,
            // and the stored callback remains on the view model.
            val toast = Toast.makeText(
                AppComponentHolder.baseAppComponent.applicationProvider.get(),
                TextDecoder.decode(byteArrayOf(), 43),
                Toast.LENGTH_SHORT
            )
            toast.show()
        }
        // Returning true tells the WebView that this client handles the chooser request.
        return true
    }
}
