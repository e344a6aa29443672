/*
 * Row model for SleepRecordAdapter: itemType picks the row layout, and title and content fill its
 * text views. Equality compares all three fields. hashCode combines them in the same order with
 * the factor 31, so equal items hash alike.
 */
package app.sleep.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import util.strings.alt.AltTextDecoder
import util.strings.format.MessageFormatter
import util.text.TextDecoder

class ListItem(override val itemType: Int, val title: String, val content: String) : MultiItemEntity {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListItem) return false
        if (itemType != other.itemType) return false
        if (title != other.title) return false
        if (content != other.content) return false
        return true
    }

    override fun hashCode(): Int {
        var result = itemType
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(AltTextDecoder.decode(byteArrayOf(), 98)).append(itemType)
            .append(TextDecoder.decode(byteArrayOf(), 250)).append(title)
            .append(AltTextDecoder.decode(byteArrayOf(), 34)).append(content)
        // The builder of labelled fields goes to MessageFormatter.appendAndBuild, and its result
        // is returned as the text.
        return MessageFormatter.appendAndBuild(byteArrayOf(-35), 244, builder)
    }

}
