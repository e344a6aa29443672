package ads.embed.webview.script

import android.webkit.WebView
import core.web.bridge.embed.js.args.StringArg

// calls a JavaScript function text on the page with its arguments
class ScriptRunner(private val webView: WebView) {

    fun run(function: String, args: ScriptArgs) = evaluate(function, args.toString())

    fun invoke(function: String, vararg args: StringArg) = evaluate(function, args.joinToString(","))

    private fun evaluate(function: String, args: String) {
        webView.evaluateJavascript("(" + function.trim() + ")(" + args + ")", null)
    }
}
