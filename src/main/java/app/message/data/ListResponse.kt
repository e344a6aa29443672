package app.message.data

import app.text.AltTextDecoder

open class ListResponse<T> {
    @e.r.c.r.b("data")
    var data: List<T>? = null

    @e.r.c.r.b("code")
    var code: Int = 0

    @e.r.c.r.b("message")
    var message: String = ""
    fun hasData(): Boolean = data != null
    fun isOk(): Boolean = code == 200
    override fun toString(): String {
        return AltTextDecoder.decode(byteArrayOf(), 172) + code +
                AltTextDecoder.decode(byteArrayOf(), 51) +
                message + AltTextDecoder.decode(byteArrayOf(), 222) +
                data + ")"
    }
}
