/*
 * Shows withdrawal records as rows, each holder putting a record's amount, description and date
 * into its binding's text views. The base adapter asks for a row through the inflater hook, and
 * the holder fills it in bind.
 */
package app.ui.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.mvvm.BaseBindingAdapter
import app.message.data.WithdrawRecord
import app.ui.list.binding.DetailBinding
import net.kandroidrz.pfpctseasy.hb.R

class DetailListAdapter : BaseBindingAdapter<WithdrawRecord>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Passing false for attachToRoot leaves adding the row to the RecyclerView itself, while
        // parent still supplies the layout params.
        val view = layoutInflater.inflate(R.layout.w_b, parent, false)
        return DetailViewHolder(view)
    }

    inner class DetailViewHolder(view: View) : BindingViewHolder<WithdrawRecord, DetailBinding>(view) {

        override fun bind(item: WithdrawRecord) {
            binding.amountView.text = item.getAmount()
            binding.descView.text = item.getDesc()
            binding.dateView.text = item.getDate()
        }

    }
}
