package app.coins.model

import e.r.c.r.b

class SignedRequest : TimedRequest() {
    @b("ecpm") private var ecpm: String = ""

    fun setEcpm(value: String) { ecpm = value }
}
