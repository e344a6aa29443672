/*
 * Binds a FeedItem to a row with a title, subtitle, date and one image. onCreateViewHolder
 * inflates the layout into a SingleImageViewHolder, whose click handler sends the holder's current
 * item to the listener. onBindViewHolder fills the texts and binds only the first action to the
 * image.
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
import ui.textscale.TextScaler

class SingleImageAdapter(
    val listener: ItemClickListener,
) : ItemViewBinder<FeedItem, RecyclerView.ViewHolder>() {

    inner class SingleImageViewHolder(view: View) : BaseItemViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)!!
        val subtitle: TextView = view.findViewById(R.id.uku)!!
        val date: TextView = view.findViewById(R.id.date)!!
        val image: ImageView = view.findViewById(R.id.lie)!!

        val exposureTracker = TextScaler()

        init {
            itemView.setOnClickListener {
                (item as? FeedItem)?.let {
                    listener.onItemClick(it, itemView)
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val v = inflater.inflate(R.layout.w6s, parent, false)
        return SingleImageViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: FeedItem) {
        val h = holder as SingleImageViewHolder
        // Binding is skipped when the holder has no adapter position.
        if (h.bindingAdapterPosition == RecyclerView.NO_POSITION) return

        item.bind(h.itemView)
        h.item = item
        h.title.text = item.title
        h.subtitle.text = item.description
        h.date.text = item.date

        val actions = item.actions
        h.image.visibility = View.VISIBLE

        // Actions after the first are ignored. With no actions, the image stays VISIBLE but gets
        // no bindView call, and the TextScaler is not attached.
        if (actions.isNotEmpty()) {
            actions[0].bindView(h.image)
            h.exposureTracker.attach(h.itemView)
        }
    }
}
