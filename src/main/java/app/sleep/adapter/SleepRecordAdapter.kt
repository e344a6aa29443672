/*
 * Binds the rows of a sleep-record list to their layouts by view type. Type 0 rows get one text
 * field, and type 1 rows get a title and a content text. Type 2 rows are inflated but no data is
 * bound to them.
 */
package app.sleep.adapter

import app.sleep.model.ListItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.kandroidrz.pfpctseasy.hb.R

class SleepRecordAdapter : BaseMultiItemQuickAdapter<ListItem, BaseViewHolder>() {

    /**
     * Each number here must equal a ListItem.itemType for that row to use this layout.
     */
    init {
        addItemType(0, R.layout.wbg)
        addItemType(1, R.layout.f40)
        addItemType(2, R.layout.wgg)
    }

    override fun convert(holder: BaseViewHolder, item: ListItem) {
        when (holder.itemViewType) {
            0 -> holder.setText(R.id.time, item.content)
            1 -> {
                holder.setText(R.id.title_text, item.title)
                holder.setText(R.id.content_text, item.content)
            }
        }
    }

}
