package lib.app.vest.mine.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import lib.app.vest.mine.ui.model.WithdrawItem
import net.kandroidrz.pfpctseasy.hb.R

// the mine page's withdrawal ladder: a card a tier, the picked one marked; a tap picks the tier and tells the listener
class WithdrawAdapter : RecyclerView.Adapter<WithdrawAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    var listener: ((Int) -> Unit)? = null
    val items = ArrayList<WithdrawItem>()

    fun submitList(list: List<WithdrawItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.run_mine_item_card, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<ImageView>(R.id.icon)?.setImageResource(if (item.selected) R.drawable.xv8 else R.drawable.ci9)
        holder.itemView.contentDescription = item.reward?.money
        holder.itemView.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            items.forEachIndexed { index, it -> it.selected = index == at }
            notifyDataSetChanged()
            listener?.invoke(at)
        }
    }
}
