/*
 * Gson-mapped ad entry holding a URL, a model, a task id and a dpId.
 */
package app.config.model

import com.google.gson.annotations.SerializedName
import runtime.support.strings.codec.bytes.text.TextDecoder
import app.helper.bytes.codec.strings.ByteStringDecoder

class AdItem
{
    @SerializedName("url") val url: String = ""
    // The other fields start empty, but model starts from a decoded string and keeps it when the
    // JSON has no "model" key.
    @SerializedName("model") val model: String = ByteStringDecoder.decode(byteArrayOf(), 157)
    @SerializedName("taskid") val taskId: String = ""
    @SerializedName("dpId") val dpId: String = ""

    companion object
    {
        // Decodes strings on class load; the results are not used.
        init
        {
            TextDecoder.decode(byteArrayOf(0), 48)
            TextDecoder.decode(byteArrayOf(46), 31)
            ByteStringDecoder.decode(byteArrayOf(), 78)
        }
    }
}
