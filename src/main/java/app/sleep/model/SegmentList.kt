/*
 * Holds a cached list of sleep segments, each with a start time and an end time that may be null.
 * It extends CacheEntry so that the repository's CacheLoader can produce it. Two lists are equal
 * when their segments match in order, using Segment's field-by-field equals, and hashCode follows
 * the same fields.
 */
package app.sleep.model

import app.cache.CacheEntry
import util.strings.alt.AltTextDecoder
import util.strings.format.MessageFormatter
import util.text.TextDecoder

class SegmentList(
    val segments: ArrayList<Segment>
) : CacheEntry() {

    /**
     * Does nothing beyond CacheEntry.refresh.
     */
    override fun refresh() {
        super.refresh()
    }

    /**
     * endTime is mutable and takes part in hashCode. Changing it while a Segment is a hash-set
     * member or map key leaves that entry unfindable.
     */
    class Segment(
        val startTime: Long?,
        var endTime: Long?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Segment) return false
            if (startTime != other.startTime) return false
            if (endTime != other.endTime) return false
            return true
        }

        override fun hashCode(): Int {
            var result = startTime?.hashCode() ?: 0
            result = 31 * result + (endTime?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(AltTextDecoder.decode(byteArrayOf(), 34)).append(startTime)
                .append(AltTextDecoder.decode(byteArrayOf(), 132)).append(endTime)
            return MessageFormatter.appendAndBuild(byteArrayOf(59), 18, builder)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SegmentList) return false
        if (segments != other.segments) return false
        return true
    }

    override fun hashCode(): Int {
        return segments.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 22)).append(segments)
        return MessageFormatter.appendAndBuildAlt(byteArrayOf(), 251, builder)
    }

}
