/*
 * Turns a child-view click from the adapter into onItemSelected on the withdraw view's listener,
 * passing the adapter position; nothing happens when the listener is null.
 */
package app.withdraw.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/**
 * WithdrawItemClickListener 选择项点击回调
 */
internal class WithdrawItemClickListener(
    private val withdrawView: CommonWithdrawView
) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter and clicked view are ignored; only the position is passed.
        withdrawView.listener?.onItemSelected(position)
    }
}
