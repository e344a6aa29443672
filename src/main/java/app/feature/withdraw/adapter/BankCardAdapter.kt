/*
 * Binds withdraw options into a list. Each item is cast to WithdrawItem, and its selected flag
 * picks the icon. Its price text falls back to a decoded default, and its step text shows the coin
 * count scaled down by 10000.
 */
package app.feature.withdraw.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.withdraw.model.WithdrawItem
import withdraw.databinding.BankCardBinding
import codec.bytes.ByteStringDecoder
import codec.text.TextDecoder
import net.kandroidrz.pfpctseasy.hb.R

public class BankCardAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<BankCardBinding>>(R.layout.mco) {

    init {
        // Registers this child view so the adapter's child-click listener fires for it.
        addChildClickViewIds(R.id.bme)
    }

    override fun convert(holder: BaseDataBindingHolder<BankCardBinding>, item: Any) {
        // Throws ClassCastException for any item that is not a WithdrawItem. After this line, item
        // is smart-cast.
        item as WithdrawItem

        if (item.selected) {
            holder.dataBinding?.ivBankCardActivity?.setImageResource(R.drawable.xv8)
        } else {
            holder.dataBinding?.ivBankCardActivity?.setImageResource(R.drawable.ci9)
        }
        holder.dataBinding?.ivBankCardPrice?.text = item.info?.money ?: ByteStringDecoder.decode(byteArrayOf(), 192)
        holder.dataBinding?.ivBankCardStep?.text =
            ByteStringDecoder.decode(byteArrayOf(), 136) +
                (item.info?.coins?.toIntOrNull()?.div(10000) ?: 0) +
                TextDecoder.decode(byteArrayOf(), 13)
    }
}
