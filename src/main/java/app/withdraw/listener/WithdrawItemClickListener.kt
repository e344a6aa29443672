package app.withdraw.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

/**
 * Click listener for withdrawal tier list items.
 * Ensures single selection and updates adapter state.
 */
class WithdrawItemClickListener(
    val fragment: WithDrawCoinFragment
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Deselect the previously selected item
        fragment.historyItems.find { it.selected }?.selected = false

        // Select the tapped item
        fragment.historyItems[position].selected = true
        adapter.notifyDataSetChanged()

        // Log the selected withdrawal tier
        val money = fragment.historyItems[position].info?.money
        if (money != null) {
            fragment.logEvent(r.a.a.a.b.j.a.V(byteArrayOf(), 57), money)
        }
    }
}
