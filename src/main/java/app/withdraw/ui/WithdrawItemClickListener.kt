package app.withdraw.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView

/**
 * WithdrawItemClickListener 选择项点击回调
 */
internal class WithdrawItemClickListener(
    private val withdrawView: CommonWithdrawView
) : e.m.a.a.a.d.a {

    override fun a(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        withdrawView.listener?.onItemSelected(position)
    }
}
