/*
 * Binds WalletItem values into rows of layout r5a, showing each title with its icon on the left
 * and either the subtitle text or a right-hand arrow. Clicks on view nb5 inside a row are
 * registered as child clicks, so the adapter's child-click listener receives them.
 */
package app.wallet.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.wallet.item.WalletItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.kandroidrz.pfpctseasy.hb.R

class WalletAdapter(list: MutableList<WalletItem>) :
    BaseQuickAdapter<WalletItem, BaseViewHolder>(R.layout.r5a, list) {

    init {
        addChildClickViewIds(R.id.nb5)
    }

    override fun convert(holder: BaseViewHolder, item: WalletItem) {
        val title = holder.getView<AppCompatTextView>(R.id.ybb)
        val subtitle = holder.getView<AppCompatTextView>(R.id.pks)

        // 标题 + 图标
        title.text = item.title
        val drawable = ContextCompat.getDrawable(context, item.iconRes)
        // setCompoundDrawables draws nothing unless bounds are set, so each drawable is sized to
        // its own minimum width and height first.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        title.setCompoundDrawables(drawable, null, null, null)

        // 副标题：为空时只显示右侧箭头
        when {
            item.subtitle.isNullOrEmpty() -> {
                val arrowDrawable = ContextCompat.getDrawable(context, R.drawable.d5v)
                arrowDrawable?.setBounds(0, 0, arrowDrawable.minimumWidth, arrowDrawable.minimumHeight)
                subtitle.setCompoundDrawables(null, null, arrowDrawable, null)
            }
            else -> {
                subtitle.text = item.subtitle
                // Rows are recycled, so an arrow left by an earlier empty-subtitle item has to be
                // removed here.
                subtitle.setCompoundDrawables(null, null, null, null)
            }
        }
    }
}
