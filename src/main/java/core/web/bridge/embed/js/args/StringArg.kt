package core.web.bridge.embed.js.args

import org.json.JSONObject

class StringArg(val value: String) {
    override fun toString(): String = JSONObject.quote(value)
}
