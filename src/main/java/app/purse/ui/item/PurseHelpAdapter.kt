/*
 * Binds PurseRecord items into rows of layout a1u, showing an image, a title and a hint. Each row
 * gets a PurseHelpClickListener that picks a route by the row's position.
 */
package app.purse.ui.item

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.purse.model.PurseRecord
import net.kandroidrz.pfpctseasy.hb.R

class PurseHelpAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.a1u) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // The cast throws ClassCastException if the list holds anything other than PurseRecord.
        val itemData = item as PurseRecord
        // The count field is passed as a drawable resource id.
        holder.setImageResource(R.id.wlq, itemData.count)
        holder.setText(R.id.tv_item_title_purse_activity, itemData.label)
        holder.setText(R.id.tv_item_hint_purse_activity, itemData.detail)
        holder.itemView.setOnClickListener(PurseHelpClickListener(holder))
    }
}
