package app.chat.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.holder.BaseViewHolder2
import app.view.binding.MessageItem
import core.ui.ext.view.load
import net.kandroidrz.pfpctseasy.hb.R

/** A row of the red packet's award list: who took how much, and when. */
class PopularityViewHolder(view: View) : BaseViewHolder2<MessageItem>(view) {
    override fun bind(item: MessageItem) {
        itemView.findViewById<ImageView>(R.id.award_avatar)!!.load(item.sender, true, iconRes = item.iconRes)
        itemView.findViewById<TextView>(R.id.award_name)!!.text = item.text
        itemView.findViewById<TextView>(R.id.award_amount)!!.text = item.remark.get()
        itemView.findViewById<TextView>(R.id.award_time)!!.text = item.hint.get()
    }
}
