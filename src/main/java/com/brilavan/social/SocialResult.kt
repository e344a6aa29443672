package com.brilavan.social

// the outcome of a social sign-in step: retCode 1 on success, else the reason; with the values the step brought
class SocialResult(val retCode: Int, val reason: String?, private val values: Map<String, String> = emptyMap()) {

    fun getHashMap(into: HashMap<String, String>) {
        into.putAll(values)
    }

    override fun toString() = "SocialResult(retCode=$retCode, reason=$reason)"
}
