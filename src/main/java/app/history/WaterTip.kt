/*
 * Chat list item whose view type comes from its type field.
 */
package app.history

import common.adapter.entity.ChatItem

data class WaterTip(
    val type: Int,
    val title: String,
    val body: String
) : ChatItem {
    override fun itemType(): Int {
        return type
    }
}
