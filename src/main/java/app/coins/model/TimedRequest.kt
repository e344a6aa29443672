/*
 * Places a timestamp string above BaseRequest's fields; DetailRequest and SignedRequest extend it.
 */
package app.coins.model

import com.google.gson.annotations.SerializedName

open class TimedRequest : BaseRequest() {
    @SerializedName("timestamp") private var timestamp: String = ""

    fun setTimestamp(value: String) { timestamp = value }
}
