/*
 * Binds a FeedItem to a row with a title, subtitle, date and up to three images.
 * onCreateViewHolder inflates the layout into a MultiImageViewHolder, whose init sets the image
 * container height once per holder and sends clicks to the listener. onBindViewHolder fills the
 * texts, binds one action per ImageView in order, and attaches the holder's TextScaler to the row.
 */
package app.ui.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di2.FeedItem
import com.drakeet.multitype.ItemViewBinder
import net.kandroidrz.pfpctseasy.hb.R
import ui.display.ScreenMetrics
import ui.textscale.TextScaler
import kotlin.math.roundToInt

class MultiImageAdapter(
    val listener: ItemClickListener,
) : ItemViewBinder<FeedItem, RecyclerView.ViewHolder>() {

    inner class MultiImageViewHolder(view: View) : BaseItemViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)!!
        val subtitle: TextView = view.findViewById(R.id.uku)!!
        val date: TextView = view.findViewById(R.id.date)!!
        val images = arrayOf<ImageView>(
            view.findViewById(R.id.lie)!!,
            view.findViewById(R.id.xyh)!!,
            view.findViewById(R.id.op_)!!
        )

        val exposureTracker = TextScaler()

        init {
            // The item is read at click time, so the click reports the last bound item; before the
            // first bind the item is null and the click does nothing.
            itemView.setOnClickListener {
                (item as? FeedItem)?.let {
                    listener.onItemClick(it, itemView)
                }
            }

            // 布局自适应逻辑：按三列图片宽度计算容器高度
            val container = images[0].parent as ViewGroup
            val lp = container.layoutParams
            if (lp != null) {
                val screenWidth = ScreenMetrics.screenWidth()
                val density = view.context.resources.displayMetrics.density
                val sides = 2f
                // available is a Float: with screenWidth 1080 and density 3 this gives 1080 − 72 −
                // 24 = 984, so itemWidth is 328 and h is 234 px.
                val available = screenWidth - (12 * density * sides).toInt() - density * 4 * sides
                val itemWidth = (available / 3f).roundToInt()
                val h = (itemWidth / 1.4f).roundToInt()
                lp.height = h
                container.layoutParams = lp
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val v = inflater.inflate(R.layout.t1r, parent, false)
        return MultiImageViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: FeedItem) {
        val h = holder as MultiImageViewHolder
        // A holder with no adapter position is left unbound.
        if (h.bindingAdapterPosition == RecyclerView.NO_POSITION) return

        item.bind(h.itemView)
        h.item = item
        h.title.text = item.title
        h.subtitle.text = item.description
        h.date.text = item.date

        val actions = item.actions
        h.images.forEachIndexed { index, iv ->
            if (index >= actions.size) {
                iv.visibility = View.INVISIBLE
            } else {
                iv.visibility = View.VISIBLE
                actions[index].bindView(iv)
            }
        }

        h.exposureTracker.attach(h.itemView)
    }
}
