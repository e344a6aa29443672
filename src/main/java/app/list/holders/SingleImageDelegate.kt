/*
 * Inflates a text-and-image row for an Article, with the title in subtitleText, the summary in
 * titleText, and the icon loaded from the article's first tag. The first bind of a holder creates
 * one ViewTransition from the delegate's itemId, the root view and these views. Each later bind,
 * including a rebind of a recycled holder, passes that same object to the article's transitions
 * callback.
 */
package app.list.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.DataBindingListAdapter
import app.binding.BaseTextImageBinding
import app.image.ImageLoaderImpl
import app.ui.model.Article
import app.ui.model.ViewTransition
import net.kandroidrz.pfpctseasy.hb.R

class SingleImageDelegate(val itemId: String) : DataBindingListAdapter<Article>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        val binding = inflater.inflate(R.layout.hwo, parent, false)
        return SingleImageHolder(binding)
    }

    inner class SingleImageHolder(view: View) : BindingViewHolder<Any>(view) {

        // Built on first use and handed to the item's transition callback
        val lazyItem = lazy {
            // The ViewTransition is created when bind first reads lazyItem.value, so view.rootView
            // is taken then; the extra list starts empty.
            ViewTransition(
                this@SingleImageDelegate.itemId, view.rootView, arrayListOf(
                    (binding as BaseTextImageBinding).subtitleText,
                    binding.titleText,
                    binding.icon
                ), mutableListOf()
            )
        }

        override fun bind(item: Any) {
            val article = item as Article
            (binding as BaseTextImageBinding).subtitleText.text = article.title
            binding.titleText.text = article.summary
            // Null or empty tags give an empty icon source; otherwise only tags[0] is used, so
            // ["x", "y"] loads "x".
            val icon = if (article.tags != null && (article.tags?.isNotEmpty() == true)) {
                article.tags?.get(0).orEmpty()
            } else {
                ""
            }
            ImageLoaderImpl.getInstance().loadImage(binding.icon, icon)
            // The callback runs on every bind with this holder's single ViewTransition.
            article.transitions?.accept(lazyItem.value)
        }
    }
}
