package app.coins.model

import com.google.gson.annotations.SerializedName as b

class SignedRequest : TimedRequest() {
    @b("ecpm") private var ecpm: String = ""

    fun setEcpm(value: String) { ecpm = value }
}
