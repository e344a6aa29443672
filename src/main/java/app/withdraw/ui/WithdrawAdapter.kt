/*
 * Binds withdraw options into list rows: each item's selected flag picks the icon image and
 * whether the icon is enabled, and taps on one child view are reported as child clicks.
 */
package app.withdraw.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.binding3.WithdrawItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.kandroidrz.pfpctseasy.hb.R

/**
 * WithdrawAdapter 提现项适配器
 */
internal class WithdrawAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.as5) {

    init {
        // Without this registration, child-click listeners such as WithdrawItemClickListener
        // receive no taps from that view.
        addChildClickViewIds(R.id.ljq)
    }

    /**
     * Data-binding holders let convert reach each row's generated binding.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder = BaseDataBindingHolder<ViewDataBinding>(view)

    override fun convert(holder: BaseViewHolder, item: Any) {
        holder as BaseDataBindingHolder<ViewDataBinding>
        // Items that are not WithdrawState throw ClassCastException here.
        val state = item as WithdrawState
        if (state.selected) {
            (holder.dataBinding as WithdrawItemBinding?)?.icon?.setImageResource(R.drawable.a1_)
            holder.dataBinding?.icon?.isEnabled = true
        } else {
            (holder.dataBinding as WithdrawItemBinding?)?.icon?.setImageResource(R.drawable.l6b)
            holder.dataBinding?.icon?.isEnabled = false
        }
    }
}
