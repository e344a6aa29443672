/*
 * Chat list entry whose adapter view type is the type it was constructed with.
 */
package app.movement.model

import common.adapter.entity.ChatItem

data class Label(val type: Int, val title: String, val path: String) : ChatItem {
    override fun itemType(): Int {
        return type
    }
}
