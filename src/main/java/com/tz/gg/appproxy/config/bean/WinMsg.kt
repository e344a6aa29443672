/*
 * Holds one message's display fields as read from JSON by Gson, using the keys given in each
 * SerializedName, and is Serializable so the whole object can be passed on. Each nullable
 * underscore property takes the raw value, and its read-only partner turns null into an empty
 * string or a decoded default text, so callers never receive null from those getters.
 */
package com.tz.gg.appproxy.config.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import strings.bytes.ByteStringDecoder
import strings.text.TextDecoder

class WinMsg : Serializable {
    @SerializedName("msgId") var id: String = ""

    @SerializedName("msgType") var cateType: String = ""

    /**
     * An absent key leaves the empty-string initial value in place, while an explicit JSON null
     * lands here and icon1Uri maps it back to empty.
     */
    @SerializedName("icon1") var _icon1Uri: String? = ""
    val icon1Uri get() = _icon1Uri ?: ""

    @SerializedName("text1") var _text1: String? = ""
    val text1 get() = _text1 ?: ""

    @SerializedName("icon2") var _icon2Uri: String? = ""
    val icon2Uri get() = _icon2Uri ?: ""

    @SerializedName("text2") var _text2: String? = ""
    val text2 get() = _text2 ?: ""

    @SerializedName("btnText") var _btnText1: String? = ""
    val btnText1 get() = _btnText1 ?: ""

    @SerializedName("per") var percent: String = ByteStringDecoder.decode(byteArrayOf(), 209)

    /**
     * Starts as null rather than empty, so an absent or null key falls through to the decoded
     * default in cleaningText, while an empty string sent in JSON is kept as is.
     */
    @SerializedName("loadingMsg") var _cleaningText: String? = null
    val cleaningText get() = _cleaningText ?: ByteStringDecoder.decode(byteArrayOf(), 165)

    @SerializedName("finshMsg") var _cleanAfterText: String? = null
    val cleanAfterText get() = _cleanAfterText ?: TextDecoder.decode(byteArrayOf(), 134)

    companion object {
        private val CATE_UNLOCK = run {
            val bs = byteArrayOf()
            // undo the chained XOR, last byte first; the first byte uses a fixed key
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (242.toByte().toInt() xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }

        // JvmField exposes this as a plain static field for Java callers.
        @JvmField
        public val CATE_HOME: String = TextDecoder.decode(byteArrayOf(), 61)
    }
}
