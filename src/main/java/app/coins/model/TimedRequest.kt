package app.coins.model

import com.google.gson.annotations.SerializedName as b

open class TimedRequest : BaseRequest() {
    @b("timestamp") private var timestamp: String = ""

    fun setTimestamp(value: String) { timestamp = value }
}
