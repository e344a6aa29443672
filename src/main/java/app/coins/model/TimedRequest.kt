package app.coins.model

import e.r.c.r.b

open class TimedRequest : BaseRequest() {
    @b("timestamp") private var timestamp: String = ""

    fun setTimestamp(value: String) { timestamp = value }
}
