/*
 * Cacheable record of a red pack's count, total amount, remaining count and remaining amount, all
 * nullable and mutable; equality, hashing and the text form cover exactly these four fields.
 */
package app.redpack.model

import app.cache.CacheEntry

data class RedPackSummary(
    var count: Int? = null,
    var totalAmount: Int? = null,
    var remainingCount: Int? = null,
    var remainingAmount: Int? = null
) : CacheEntry() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedPackSummary) return false

        if (count != other.count) return false
        if (totalAmount != other.totalAmount) return false
        if (remainingCount != other.remainingCount) return false
        if (remainingAmount != other.remainingAmount) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0 and each step multiplies by 31, so count 1 with the rest null
        // gives 1·31·31·31 = 29791.
        var result = count?.hashCode() ?: 0
        result = 31 * result + (totalAmount?.hashCode() ?: 0)
        result = 31 * result + (remainingCount?.hashCode() ?: 0)
        result = 31 * result + (remainingAmount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text form interleaves four fixed pieces with the field values, and a null value
        // appears as "null".
        val builder = StringBuilder()
            .append(e.h.b.a.a.a.a(byteArrayOf(), 52)).append(count)
            .append(e.h.b.a.a.a.a(byteArrayOf(), 67)).append(totalAmount)
            .append(e.h.b.a.a.a.a(byteArrayOf(), 139)).append(remainingCount)
            .append(r.a.a.a.b.j.a.V(byteArrayOf(), 243)).append(remainingAmount)
        return e.h.c.a.a.r(byteArrayOf(), 242, builder)
    }
}
