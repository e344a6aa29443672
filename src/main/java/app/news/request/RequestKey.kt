package app.news.request

import app.ad.contract.AdSession
import app.ad.render.AdView

/**
 * Composite key made of a channel key and optional request parameters.
 */
internal class RequestKey(
    private val key: String,
    private val params: AdView?
) {

    /**
     * The key identifying this request.
     */
    val channelKey: String get() = key

    /**
     * Parameters of the request, if any.
     */
    val requestParams: AdView? get() = params

    /**
     * Value attached to this key; not part of [equals] or [hashCode].
     */
    var adListener: AdSession? = null

    /**
     * Compares this key with another for equality.
     *
     * Both [channelKey] and [requestParams] must be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestKey) return false
        if (key != other.key) return false
        if (params != other.params) return false
        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (params?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return e.h.b.a.a.a.a(byteArrayOf(), 67) + key + e.h.b.a.a.a.a(byteArrayOf(), 230) + params + ")"
    }
}
