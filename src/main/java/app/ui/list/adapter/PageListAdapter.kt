/*
 * Shows wallet choices as rows, each with the wallet amount and styled for one of three states:
 * completed, selected, or neither. Clicks go to the adapter's item click listener, but only for
 * wallets that are not completed, and the item is read from the adapter at click time. Text colors
 * are resolved through the context from the app component holder, not from the row view.
 */
package app.ui.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.mvvm.BaseBindingAdapter
import base.app.core.AppComponentHolder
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
            // The handler is set once per holder in init, so it looks up the item by the current
            // position on each click instead of keeping the one bound when the holder was created.
            view.clicks { clickedView ->
                val listener = itemClickListener
                // With no listener set, clicks do nothing.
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
            binding.countView.text = item.wallet.amount

            // The completed state wins over selection: a completed wallet gets the rc4 colors and
            // the xvu divider even if its selected flag is true.
            if (item.wallet.completed) {
                binding.countView.setTextColor(AppComponentHolder.baseAppComponent.contextProvider.get().resources.getColor(R.color.rc4))
                binding.labelView.setTextColor(AppComponentHolder.baseAppComponent.contextProvider.get().resources.getColor(R.color.rc4))
                binding.dividerView.setBackgroundResource(R.drawable.xvu)
            } else {
                if (item.selected) {
                    binding.countView.setTextColor(AppComponentHolder.baseAppComponent.contextProvider.get().resources.getColor(R.color.rjf))
                    binding.labelView.setTextColor(AppComponentHolder.baseAppComponent.contextProvider.get().resources.getColor(R.color.rjf))
                    binding.dividerView.setBackgroundResource(R.drawable.hcd)
                } else {
                    binding.countView.setTextColor(AppComponentHolder.baseAppComponent.contextProvider.get().resources.getColor(R.color.x80))
                    binding.labelView.setTextColor(AppComponentHolder.baseAppComponent.contextProvider.get().resources.getColor(R.color.x80))
                    binding.dividerView.setBackgroundResource(R.drawable.l5b)
                }
            }
        }
    }

}
