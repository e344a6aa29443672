/*
 * Carries the min, max, formatted value and unit sent as the save payload. Equality and hashing
 * use all four fields.
 */
package app.game.award.presenter

import app.cache.CacheEntry
import codec.TextDecoder
import text.builder.MessageFormatter
import text.bytes.ByteStringDecoder

class RangeInfo(
    var minLabel: String?,
    var maxLabel: String?,
    var valueLabel: String?,
    var unit: Int?
) : CacheEntry() {
    /**
     * Fields are compared with ==, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RangeInfo) return false
        return minLabel == other.minLabel &&
            maxLabel == other.maxLabel &&
            valueLabel == other.valueLabel &&
            unit == other.unit
    }

    /**
     * Combines the four fields with factor 31 and treats null as 0, so equal objects get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = minLabel?.hashCode() ?: 0
        result = 31 * result + (maxLabel?.hashCode() ?: 0)
        result = 31 * result + (valueLabel?.hashCode() ?: 0)
        result = 31 * result + (unit?.hashCode() ?: 0)
        return result
    }

    /**
     * Joins decoded labels with each field in order, then passes the builder to MessageFormatter
     * for the final string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 151)).append(minLabel)
            .append(ByteStringDecoder.decode(byteArrayOf(), 41)).append(maxLabel)
            .append(ByteStringDecoder.decode(byteArrayOf(), 148))
            .append(valueLabel).append(TextDecoder.decode(byteArrayOf(), 71)).append(unit)
        return MessageFormatter.appendAndBuild(byteArrayOf(-9), 222, builder)
    }
}
