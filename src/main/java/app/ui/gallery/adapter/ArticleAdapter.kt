/*
 * Shows a FeedItem as an article card with its title, description, a date text and the first
 * action's image. onCreateViewHolder inflates the layout, and the holder looks up its views once.
 * onBindViewHolder fills those views for each item and stores the item on the holder. The holder's
 * click handler reads that stored item back and passes it to the shared listener.
 */
package app.ui.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.di2.FeedItem
import ui.textscale.TextScaler
import com.drakeet.multitype.ItemViewBinder
import net.kandroidrz.pfpctseasy.hb.R

class ArticleAdapter(val listener: ItemClickListener) : ItemViewBinder<FeedItem, ArticleAdapter.ArticleHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ArticleHolder {
        return ArticleHolder(inflater.inflate(R.layout.avq, parent, false))
    }

    override fun onBindViewHolder(holder: ArticleHolder, item: FeedItem) {
        // Skip holders that have no adapter position
        if (holder.bindingAdapterPosition == -1) return
        with(holder) {
            item.bind(holder.itemView)
            // The click handler in init casts this field back to FeedItem, so a click that comes
            // before any bind reports nothing.
            this.item = item
            title.text = item.title
            subtitle.text = item.description
            date.text = e.h.b.a.a.a.a(byteArrayOf(), 211)
            val actions = item.actions
            image.visibility = View.VISIBLE
            // The image is made visible even when actions is empty; then nothing is loaded into it
            // and the TextScaler is not attached.
            if (actions.isNotEmpty()) {
                actions[0].bindView(image)
                effect.attach(holder.itemView)
            }
        }
    }

    inner class ArticleHolder(itemView: View) : BaseItemViewHolder(itemView) {
        val title: TextView = itemView.findViewById(androidx.work.R.id.title)!!
        val subtitle: TextView = itemView.findViewById(R.id.uku)!!

        val date: TextView = itemView.findViewById(R.id.date)!!
        val image: ImageView = itemView.findViewById(R.id.lie)!!

        /**
         * Each holder has its own TextScaler, attached to the item view on every bind that has at
         * least one action.
         */
        val effect: TextScaler = TextScaler()

        init {
            itemView.setOnClickListener { view ->
                (item as? FeedItem)?.let { listener.onItemClick(it, view) }
            }
        }
    }
}
