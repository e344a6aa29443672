/*
 * Handles a tap on a wallet option: it marks only the tapped row as selected in the fragment's
 * adapter and redraws the list. When the row's wallet has an amount, it reports that amount as a
 * tracking event.
 */
package app.wallet.listener

import android.view.View
import app.base.BaseListAdapter
import app.core.Dispatcher
import app.strings.TextDecoder
import app.strings.alt.AltTextDecoder
import app.strings.format.MessageFormatter
import com.mc.cpyr.rpg.main.ui.wallet.WalletFragment

class ItemClickListener(fragment: WalletFragment) : BaseListAdapter.OnItemClickListener<WalletSelection> {
    private val owner: WalletFragment = fragment

    /**   修改 Item 的选中状态   */
    override fun onItemClick(view: View, position: Int, item: WalletSelection) {
        owner.selectedItem = item
        // Every adapter item must be a WalletSelection, or this cast throws.
        owner.adapter.items.forEachIndexed { index, any ->
            (any as WalletSelection).apply { selected = (position == index) }
        }
        // The whole list is redrawn because the previously selected row changed too.
        owner.adapter.notifyDataSetChanged()

        // 上报所选金额
        val wallet = owner.adapter.items[position] as? WalletSelection ?: return
        wallet.wallet?.amount?.let {
            val map = MessageFormatter.createMap(byteArrayOf(), 131, it)
            map.put(TextDecoder.decode(byteArrayOf(), 90), it)
            Dispatcher.instance.trackEventWithParams(AltTextDecoder.decode(byteArrayOf(), 81), map)
            map.clear()
        }
    }

}
