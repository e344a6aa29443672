/*
 * Holds a Gson-parsed reply whose payload is a list of T, along with a status code and a message.
 * isOk accepts code 200 alone.
 */
package app.message.data

import app.text.AltTextDecoder
import com.google.gson.annotations.SerializedName

open class ListResponse<T> {
    @SerializedName("data")
    var data: List<T>? = null

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("message")
    var message: String = ""
    /**
     * An empty list still counts as data here; only a null list returns false.
     */
    fun hasData(): Boolean = data != null
    fun isOk(): Boolean = code == 200
    override fun toString(): String {
        return AltTextDecoder.decode(byteArrayOf(), 172) + code +
                AltTextDecoder.decode(byteArrayOf(), 51) +
                message + AltTextDecoder.decode(byteArrayOf(), 222) +
                data + ")"
    }
}
