package app.message.data

import app.text.AltTextDecoder

open class ApiResponse<T> {
    @e.r.c.r.b("code")
    var code: Int = 0

    @e.r.c.r.b("data")
    var data: T? = null

    @e.r.c.r.b("message")
    var message: String = ""

    fun hasData(): Boolean = data != null
    fun isOk(): Boolean = code == 200
    override fun toString(): String {
        return AltTextDecoder.decode(byteArrayOf(), 81) + code + AltTextDecoder.decode(byteArrayOf(), 87) + message +
                AltTextDecoder.decode(byteArrayOf(), 143) + data + ")"
    }
}
