/*
 * Implementers provide itemIndex, and MultiItemEntity's itemType returns that value on each read.
 */
package app.chat

import com.chad.library.adapter.base.entity.MultiItemEntity

interface ChatItem : MultiItemEntity {
    fun itemIndex(): Int

    override val itemType: Int
        get() = itemIndex()
}
