/*
 * Binds each Timeline.Section.Item into a data-binding row: title and path text, an image taken
 * from the item's index, and a button whose rounded background and label depend on the checked
 * flag. createBaseViewHolder supplies BaseDataBindingHolder instances, which is what lets convert
 * cast the holder and read its binding. The init block registers one child view id, so taps on
 * that view reach the adapter's child-click listener.
 */
package app.ui.adapter

import android.graphics.Color
import android.view.View
import app.movement.databinding.ItemBinding
import app.movement.model.Timeline
import app.strings.ByteStringDecoder
import app.text.TextDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.drawable.Shape
import com.mc.cpyr.lib_common.databinding.DrawableLoader
import net.kandroidrz.pfpctseasy.hb.R

/**
 * des : button item
 */
class ButtonItemAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.w8b) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Both casts throw ClassCastException if the holder did not come from createBaseViewHolder
        // or the list holds another type.
        holder as BaseDataBindingHolder<ItemBinding>
        item as Timeline.Section.Item
        holder.dataBinding?.let { binding ->
            binding.title.text = item.title
            binding.id.text = item.path
            // item.index is used as a drawable resource id, and the !! throws if the binding's
            // icon is null.
            binding.icon!!.setImageResource(item.index)
            // Checked items get a flat filled shape and unchecked ones a left-to-right gradient,
            // both with the same 20f corner radius.
            if (item.checked) {
                //已打卡的状态
                binding.button.background = DrawableLoader
                    .Builder(Shape.RECTANGLE)
                    .apply {
                        corners(20f)
                        fill(ByteStringDecoder.decode(byteArrayOf(), 207))
                    }
                    .build()
                binding.button.text = ByteStringDecoder.decode(byteArrayOf(), 202)
            } else {
                //未打卡的状态
                binding.button.background = DrawableLoader
                    .Builder(Shape.RECTANGLE)
                    .apply {
                        corners(20f)
                        gradient(
                            DrawableLoader.GradientAngle.LEFT_RIGHT,
                            R.color.x1c, R.color.zum, Color.WHITE
                        )
                    }
                    .build()
                binding.button.text = TextDecoder.decode(byteArrayOf(), 215)
            }

        }
    }

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseDataBindingHolder<ItemBinding>(view)
    }

    init {
        addChildClickViewIds(R.id.ctw)
    }
}
