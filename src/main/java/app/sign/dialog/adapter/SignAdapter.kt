/*
 * Binds sign-in day cells in a two-layout list. convert branches on item.index, shows or hides the
 * marker view from flag and labels each cell with its 1-based position; index values other than 1
 * and 2 bind nothing.
 */
package app.sign.dialog.adapter

import android.view.View
import android.widget.TextView
import app.step.cache.IndexFlag
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import net.kandroidrz.pfpctseasy.hb.R

class SignAdapter : BaseMultiItemQuickAdapter<IndexFlag, BaseViewHolder>() {

    init {
        // Type ids 1 and 2 map to these layouts, matching the index branches in convert.
        addItemType(1, R.layout.zuh)
        addItemType(2, R.layout.xvq)
    }

    override fun convert(holder: BaseViewHolder, item: IndexFlag) {
        with(item) {

            when (index) {
                2 -> {
                    val imageView = holder.getView<View>(R.id.uac)
                    imageView.visibility = if (flag) View.VISIBLE else View.GONE

                    val textView = holder.getView<TextView>(R.id.tv_item_sign_huge_title)
                    // layoutPosition is zero-based, so the first row reads 1.
                    textView.text = "${holder.layoutPosition + 1}"
                }

                1 -> {
                    val imageView = holder.getView<View>(R.id.uac)
                    val timeView = holder.getView<View>(R.id.afx)
                    val textView = holder.getView<TextView>(R.id.tv_item_sign_time)

                    // Only the row at position 2, the third cell, gets the shz background; all
                    // other rows use lr1.
                    timeView.setBackgroundResource(
                        if (holder.layoutPosition == 2) R.drawable.shz else R.drawable.lr1
                    )

                    imageView.visibility = if (flag) View.VISIBLE else View.GONE
                    textView.text = "${holder.layoutPosition + 1}"
                }
            }
        }
    }
}
