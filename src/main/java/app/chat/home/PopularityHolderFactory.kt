/*
 * Adapter for MessageItem rows that wraps each item view in a PopularityViewHolder.
 */
package app.chat.home

import android.view.View
import app.adapter.base.TypedListAdapter
import app.ui.holder.BaseViewHolder2
import app.view.binding.MessageItem

class PopularityHolderFactory constructor(layoutRes: Int) : TypedListAdapter<MessageItem>(layoutRes) {
    override fun createViewHolder(itemView: View): BaseViewHolder2<MessageItem> {
        return PopularityViewHolder(itemView)
    }


}
