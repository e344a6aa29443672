package ads.embed.webview.script

import org.json.JSONObject

class ScriptArgs(vararg val values: String) {
    override fun toString(): String = values.joinToString(",") { JSONObject.quote(it) }
}
