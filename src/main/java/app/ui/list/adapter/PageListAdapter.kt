package app.ui.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.mvvm.BaseBindingAdapter
import base.app.core.AppComponentHolder
import base.di.AppComponentImpl
import app.helper.clicks
import app.ui.list.binding.PageBinding
import app.wallet.listener.WalletSelection
import net.kandroidrz.pfpctseasy.hb.R

class PageListAdapter : BaseBindingAdapter<WalletSelection>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.klr, parent, false)
        return PageViewHolder(view)
    }

    inner class PageViewHolder(view: View) : BindingViewHolder<WalletSelection, PageBinding>(view) {

        init {
            view.clicks { clickedView ->
                val listener = itemClickListener
                if (listener != null) {
                    val item = adapter.items[position] as WalletSelection
                    // Locked wallets are not selectable
                    if (!item.wallet.completed) {
                        listener.onItemClick(clickedView, position, item)
                    }
                }
            }
        }

        override fun bind(item: WalletSelection) {
            val vh = binding as PageBinding
            vh.countView.text = item.wallet.amount

            if (item.wallet.completed) {
                vh.countView.setTextColor((AppComponentHolder.baseAppComponent as AppComponentImpl).contextProvider.get().resources.getColor(R.color.rc4))
                vh.labelView.setTextColor((AppComponentHolder.baseAppComponent as AppComponentImpl).contextProvider.get().resources.getColor(R.color.rc4))
                vh.dividerView.setBackgroundResource(R.drawable.xvu)
            } else {
                if (item.selected) {
                    vh.countView.setTextColor((AppComponentHolder.baseAppComponent as AppComponentImpl).contextProvider.get().resources.getColor(R.color.rjf))
                    vh.labelView.setTextColor((AppComponentHolder.baseAppComponent as AppComponentImpl).contextProvider.get().resources.getColor(R.color.rjf))
                    vh.dividerView.setBackgroundResource(R.drawable.hcd)
                } else {
                    vh.countView.setTextColor((AppComponentHolder.baseAppComponent as AppComponentImpl).contextProvider.get().resources.getColor(R.color.x80))
                    vh.labelView.setTextColor((AppComponentHolder.baseAppComponent as AppComponentImpl).contextProvider.get().resources.getColor(R.color.x80))
                    vh.dividerView.setBackgroundResource(R.drawable.l5b)
                }
            }
        }
    }

}
