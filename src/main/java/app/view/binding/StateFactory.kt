/*
 * Maps a MessageEntity onto either row model, each time wrapping isRead in a new ObservableInt.
 */
package app.view.binding

import app.message.data.MessageEntity

object StateFactory {
    fun createDefaultItem(entity: MessageEntity) = entity.toItemState()

    fun createItem(entity: MessageEntity) = entity.toMessageItem()
}

fun MessageEntity.toItemState(): ItemState = ItemState(
    title = head,
    subtitle = name,
    footer = message,
    badge = androidx.databinding.ObservableInt(isRead),
    count = messageId
)

/**
 * Here head, name and message become sender, text and date, and messageId becomes unreadCount.
 */
fun MessageEntity.toMessageItem(): MessageItem = MessageItem(
    sender = head,
    text = name,
    date = message,
    readState = androidx.databinding.ObservableInt(isRead),
    unreadCount = messageId,
    type = type
)
