/*
 * Binds Label rows by view type: type 0 fills one text view from path, type 1 fills two from title
 * and path, and type 2 has a layout but convert sets nothing on it.
 */
package app.ui.adapter

import app.movement.model.Label
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import net.kandroidrz.pfpctseasy.hb.R

/**
 * des : mutl
 */
class MultiTypeAdapter :
    BaseMultiItemQuickAdapter<Any, BaseViewHolder>() {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Throws ClassCastException if an item is not a Label; types other than 0 and 1 fall
        // through the when untouched.
        item as Label
        when (holder.itemViewType) {
            0 -> {
                holder.setText(R.id.time, item.path)
            }
            1 -> {
                holder.setText(R.id.g73, item.title)
                holder.setText(R.id.q1v, item.path)
            }
        }

    }

    init {
        // item types: 0 = section header, 1 = record, 2 = spacer
        addItemType(0, R.layout.pco)
        addItemType(1, R.layout.v7b)
        addItemType(2, R.layout.tnd)
    }
}
