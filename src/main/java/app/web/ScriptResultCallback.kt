/*
 * Logs a decoded message with the view model's current error state at debug level.
 */
package app.web

import android.webkit.ValueCallback
import base.log.Logger
import strings.decode.AltTextDecoder

class ScriptResultCallback(
    val viewModel: WebViewModel
) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        Logger.d(AltTextDecoder.decode(byteArrayOf(), 182) + viewModel.errorState)
    }
}
