package common.adapter.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

interface ChatItem : MultiItemEntity {
    fun itemType(): Int

    override val itemType: Int
        get() = itemType()
}
