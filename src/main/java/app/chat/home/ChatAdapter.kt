/*
 * Renders a chat list with two card layouts. Each layout resource id doubles as its item type, so
 * convert casts the item by type: ItemState for one layout and MessageItem for the other. Both
 * branches load a rounded image from the item's title or sender, with the item's icon as a
 * fallback, and set text fields. The MessageItem branch also picks two view backgrounds from its
 * clicked flag. LoadMoreModule supplies the loadMoreModule that the home observers switch on.
 */
package app.chat.home

import android.view.View
import android.widget.ImageView
import base.app.core.AppComponentHolder
import app.view.binding.ItemState
import app.view.binding.MessageItem
import app.ktx.CommonUtils2
import app.util.CoroutineUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.kandroidrz.pfpctseasy.hb.R

/**
 * 会话列表适配器，采用 BaseMultiItemQuickAdapter。
 * 负责将不同类型的数据渲染到对应的卡片布局。
 */
class ChatAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(), LoadMoreModule {

    init {
        // The layout id is passed as both the type and the layout, so an item's itemType must
        // equal the layout it is drawn with.
        addItemType(R.layout.et, R.layout.et)
        addItemType(R.layout.l1b, R.layout.l1b)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        val t = item.itemType
        if (t == R.layout.et) {
            val p = item as ItemState
            val iv = holder.getView<ImageView>(R.id.rsq)
            val c = p.title
            val ctx = AppComponentHolder.baseAppComponent.applicationProvider.get()
            // The adapter holds no Context, so the rounded transform with radius 3 is built from
            // the application context.
            CommonUtils2.loadImage(iv, c, false, CoroutineUtils.roundedTransform(ctx, 3), iconRes = p.iconRes)
            holder.setText(R.id.myk, p.subtitle)
            holder.setText(R.id.tv_chat_message, p.footer)
        } else if (t == R.layout.l1b) {
            // This cast throws ClassCastException if an item reports the l1b type but is not a
            // MessageItem; the et branch has the same rule for ItemState.
            val c = item as MessageItem
            val iv = holder.getView<ImageView>(R.id.rsq)
            val s = c.sender
            val ctx = AppComponentHolder.baseAppComponent.applicationProvider.get()
            CommonUtils2.loadImage(iv, s, false, CoroutineUtils.roundedTransform(ctx, 3), iconRes = c.iconRes)
            holder.setText(R.id.myk, c.text)

            // 根据是否已点击切换背景
            val pkt = holder.getView<View>(R.id.rs8)
            val selected = c.clicked.get()
            val sel = c.selectedIconRes
            val nor = c.normalIconRes
            if (!selected) {
                pkt.setBackgroundResource(nor)
            } else {
                pkt.setBackgroundResource(sel)
            }

            holder.setText(R.id.tv_red_packet_msg, c.date)
            val tip = holder.getView<View>(R.id.pqc)
            // The same clicked flag drives this second view: an unclicked item shows
            // disabledIconRes and a clicked one shows errorIconRes.
            val ok = c.clicked.get()
            val err = c.errorIconRes
            val dis = c.disabledIconRes
            if (!ok) {
                tip.setBackgroundResource(dis)
            } else {
                tip.setBackgroundResource(err)
            }
        }
    }
}
