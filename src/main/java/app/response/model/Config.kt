/*
 * Gson model for a paged config response: a start index, a page size and an optional list of
 * ConfigItem. Equality and the hash use all three fields. toString builds its text from decoded
 * label pieces and the field values, then passes the builder to a formatter.
 */
package app.response.model

import com.google.gson.annotations.SerializedName
import e.h.b.a.a.a as AltTextDecoder
import e.h.c.a.a as MessageFormatter

class Config {
    /**
     * Gson fills these vals by reflection from keys that differ from the property names, so 0 and
     * null are only the values used when a key is absent.
     */
    @SerializedName("aos") val startIndex = 0
    @SerializedName("acs") val pageSize = 0
    @SerializedName("data") val items: List<ConfigItem>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Config) return false
        return startIndex == other.startIndex && pageSize == other.pageSize && items == other.items
    }

    /**
     * Combines the fields with the multiplier 31, and a null items list adds 0. For example, 1, 2
     * and null give 31*(31*1+2) = 1023.
     */
    override fun hashCode(): Int = 31 * (31 * startIndex + pageSize) + (items?.hashCode() ?: 0)

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(AltTextDecoder.a(byteArrayOf(), 196))
        sb.append(startIndex)
        sb.append(AltTextDecoder.a(byteArrayOf(), 44))
        sb.append(pageSize)
        sb.append(AltTextDecoder.a(byteArrayOf(), 100))
        sb.append(items)
        return MessageFormatter.r(byteArrayOf(), 54, sb)
    }

    companion object
}
