/*
 * Adds one string field, ecpm, on top of TimedRequest's timestamped fields.
 */
package app.coins.model

import com.google.gson.annotations.SerializedName

class SignedRequest : TimedRequest() {
    @SerializedName("ecpm") private var ecpm: String = ""

    fun setEcpm(value: String) { ecpm = value }
}
