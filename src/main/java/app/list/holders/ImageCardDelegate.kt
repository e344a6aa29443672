/*
 * Inflates a list row and binds an Article to it, putting the article's title in subtitleView and
 * its summary in titleView, and loading iconView from the first entry of tags. Each holder builds
 * a ViewTransition only once, from the delegate's itemId, the row's root view and these three
 * views. On every bind it passes that same ViewTransition to the article's transitions callback.
 */
package app.list.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.DataBindingListAdapter
import app.binding.TitleBinding
import app.image.ImageLoaderImpl
import app.ui.model.Article
import app.ui.model.ViewTransition
import net.kandroidrz.pfpctseasy.hb.R

class ImageCardDelegate(val itemId: String) : DataBindingListAdapter<Article>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The row is inflated with attachToRoot false so that the RecyclerView attaches it itself.
        val binding = inflater.inflate(R.layout.pdr, parent, false)
        return ImageCardHolder(binding)
    }

    inner class ImageCardHolder(view: View) : BindingViewHolder<Any>(view) {

        // Built on first use and handed to the item's transition callback
        val lazyItem = lazy {
            // The lambda runs at the first bind, so view.rootView is read at that moment; later
            // binds of this holder reuse the same object.
            ViewTransition(
                this@ImageCardDelegate.itemId, view.rootView, arrayListOf(
                    (binding as TitleBinding).subtitleView,
                    binding.iconView,
                    binding.titleView
                ), mutableListOf()
            )
        }

        override fun bind(item: Any) {
            // The cast makes any non-Article item throw ClassCastException.
            val article = item as Article
            (binding as TitleBinding).subtitleView.text = article.title
            binding.titleView.text = article.summary
            // If tags is null or empty, an empty string goes to the loader; otherwise only the
            // first tag is used, so tags ["a", "b"] loads "a".
            val icon = if (article.tags != null && (article.tags?.isNotEmpty() == true)) {
                article.tags?.get(0).orEmpty()
            } else {
                ""
            }
            ImageLoaderImpl.getInstance().loadImage(binding.iconView, icon)
            article.transitions?.accept(lazyItem.value)
        }
    }
}
