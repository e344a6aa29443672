/*
 * Inflates a row that shows an Article's title in footerText, its summary in titleText and up to a
 * row of three images taken from its tags. When tags has entries, the icon row is made visible and
 * three separate image views are loaded from tags 0, 1 and 2. When tags is null or empty, the
 * whole row is hidden. As in the other holders, each holder creates one ViewTransition lazily and
 * hands that same object to the article's transitions callback on every bind.
 */
package app.list.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.DataBindingListAdapter
import app.binding.BaseImageRowBinding
import app.image.ImageLoaderImpl
import app.ui.model.Article
import app.ui.model.ViewTransition
import net.kandroidrz.pfpctseasy.hb.R

class ThreeImageDelegate(val itemId: String) : DataBindingListAdapter<Article>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The row is inflated without attaching, since the RecyclerView attaches it.
        val binding = inflater.inflate(R.layout.sad, parent, false)
        return ThreeImageHolder(binding)
    }

    inner class ThreeImageHolder(view: View) : BindingViewHolder<Any>(view) {

        // Built on first use and handed to the item's transition callback
        val lazyItem = lazy {
            // iconRow is listed as one view, so the transition covers the whole row rather than
            // each icon.
            ViewTransition(
                this@ThreeImageDelegate.itemId, view.rootView, arrayListOf(
                    (binding as BaseImageRowBinding).footerText,
                    binding.titleText,
                    binding.iconRow
                ), mutableListOf()
            )
        }

        override fun bind(item: Any) {
            val article = item as Article
            (binding as BaseImageRowBinding).footerText.text = article.title
            binding.titleText.text = article.summary
            // Because a recycled holder may still have the row hidden from an earlier item,
            // visibility is set explicitly in both branches.
            if (article.tags != null && (article.tags?.isNotEmpty() == true)) {
                binding.iconRow.visibility = View.VISIBLE
                ImageLoaderImpl.getInstance().loadImage(binding.firstIcon, article.tags!![0])
                ImageLoaderImpl.getInstance().loadImage(binding.secondIcon, article.tags!![1])
                ImageLoaderImpl.getInstance().loadImage(binding.thirdIcon, article.tags!![2])
            } else {
                // GONE also removes the row's space from the layout, so a card without tags is
                // shorter.
                binding.iconRow.visibility = View.GONE
            }
            // The callback gets the same ViewTransition whether or not the icon row is shown.
            article.transitions?.accept(lazyItem.value)
        }
    }
}
