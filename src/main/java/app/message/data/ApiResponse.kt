/*
 * Holds a Gson-parsed reply with a status code, an optional payload of type T and a message. isOk
 * checks only the code, so a 200 reply with null data still passes unless hasData is also checked.
 */
package app.message.data

import app.text.AltTextDecoder
import com.google.gson.annotations.SerializedName

open class ApiResponse<T> {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("data")
    var data: T? = null

    @SerializedName("message")
    var message: String = ""

    fun hasData(): Boolean = data != null
    fun isOk(): Boolean = code == 200
    override fun toString(): String {
        return AltTextDecoder.decode(byteArrayOf(), 81) + code + AltTextDecoder.decode(byteArrayOf(), 87) + message +
                AltTextDecoder.decode(byteArrayOf(), 143) + data + ")"
    }
}
