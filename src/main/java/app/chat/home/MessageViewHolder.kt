/*
 * Binds a MessageItem to the row's generated binding. It then runs pending bindings at once, so
 * the row shows the new item during this bind and not on a later frame.
 */
package app.chat.home

import android.view.View
import app.chat.databinding.ItemMessageBinding
import app.view.binding.MessageItem
import app.ui.holder.BindingViewHolder

internal class MessageViewHolder(view: View) : BindingViewHolder<MessageItem, ItemMessageBinding>(view) {
    override fun bindData(item: MessageItem) {
        binding.setItem(item)
        binding.executePendingBindings()
    }
}
