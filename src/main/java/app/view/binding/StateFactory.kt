package app.view.binding

import app.message.data.MessageEntity

fun MessageEntity.toItemState(): ItemState = ItemState(
    title = head,
    subtitle = name,
    footer = message,
    badge = androidx.databinding.ObservableInt(isRead),
    count = messageId
)

fun MessageEntity.toMessageItem(): MessageItem = MessageItem(
    sender = head,
    text = name,
    date = message,
    readState = androidx.databinding.ObservableInt(isRead),
    unreadCount = messageId,
    type = type
)
