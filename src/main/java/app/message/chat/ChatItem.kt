package app.message.chat

import com.chad.library.adapter.base.entity.MultiItemEntity

interface ChatItem : MultiItemEntity {
    val layoutRes: Int

    override val itemType: Int
        get() = layoutRes
}
