/*
 * Renders WaterTip items in a multi-type list, choosing each layout from the item's type. Type 0
 * shows the body in a time view, type 1 shows title and body, and type 2 binds nothing.
 */
package app.ui.adapter2

import app.history.WaterTip
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import common.adapter.entity.ChatItem
import net.kandroidrz.pfpctseasy.hb.R

class WaterTipAdapter : BaseMultiItemQuickAdapter<ChatItem, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.item_water_tip_time)
        addItemType(1, R.layout.item_water_tip_text)
        addItemType(2, R.layout.item_water_tip_empty)
    }

    override fun convert(holder: BaseViewHolder, item: ChatItem) {
        // Any ChatItem that is not a WaterTip throws ClassCastException here.
        item as WaterTip
        when (holder.itemViewType) {
            0 -> {
                holder.setText(androidx.work.R.id.time, item.body)
            }

            1 -> {
                holder.setText(R.id.tip_title, item.title)
                holder.setText(R.id.tip_body, item.body)
            }

            2 -> {}
        }
    }
}
