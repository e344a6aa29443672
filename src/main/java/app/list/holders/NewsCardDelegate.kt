/*
 * Binds Article items to a news card layout. The card shows a title, an image, a category line, an
 * action button and a source image. Each holder lazily builds one ViewTransition from the
 * adapter's category, the root view and its bound views. That object is handed to the article's
 * transitions consumer on every bind where the consumer is set.
 */
package app.list.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.DataBindingListAdapter
import app.binding.NewsCardBinding
import app.ui.model.Article
import app.ui.model.ViewTransition
import app.image.ImageLoaderImpl
import lib.strings.ByteStringDecoder
import lib.text.ByteTextDecoder

/**
 * 新闻卡片适配器
 * 处理新闻卡片样式的展示
 */
class NewsCardDelegate(val category: String) : DataBindingListAdapter<Article>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(net.kandroidrz.pfpctseasy.hb.R.layout.ay2, parent, false)
        return NewsCardHolder(view)
    }

    inner class NewsCardHolder(view: View) : BindingViewHolder<Article>(view) {
        /**
         * The binding is cast again on each access, so it must be a NewsCardBinding for this
         * layout.
         */
        private val cardBinding: NewsCardBinding
            get() = binding as NewsCardBinding

        /**
         * Created on the first bind whose article has transitions, then reused for every later
         * item this holder shows. The second list holds only the tag view, apart from the five
         * views in the first list.
         */
        val cardModel: Lazy<ViewTransition> = lazy {
            ViewTransition(
                category,
                itemView.rootView,
                arrayListOf<View>(
                    cardBinding.title,
                    cardBinding.image,
                    cardBinding.summary,
                    cardBinding.avatar,
                    cardBinding.actionButton
                ),
                arrayListOf<View>(cardBinding.tag)
            )
        }

        override fun bind(item: Article) {
            // Visibility is set on both branches because holders are recycled. Without the VISIBLE
            // branch, a title hidden for an earlier item would stay hidden.
            if (item.title.isNullOrEmpty()) {
                cardBinding.title.visibility = View.GONE
            } else {
                cardBinding.title.visibility = View.VISIBLE
                cardBinding.title.text = item.title
            }

            // The first tag is used as the image URL. For tags ["a", "b"] the URL is "a". A null
            // or empty list gives "".
            val imageUrl = if (item.tags?.isNotEmpty() == true) {
                item.tags!![0]
            } else {
                ""
            }
            ImageLoaderImpl.getInstance().loadImage(cardBinding.image, imageUrl)

            // The article category, or a fixed decoded text when the category is null, goes into
            // the summary view.
            val tag = item.category ?: ByteTextDecoder.decode(
                byteArrayOf(),
                199
            )
            cardBinding.summary.text = tag

            // The button text is one of two fixed strings, chosen by item.enabled.
            val statusText = if (item.enabled) {
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    205
                )
            } else {
                ByteTextDecoder.decode(
                    byteArrayOf(),
                    251
                )
            }
            cardBinding.actionButton.setText(statusText)

            // A null source is passed as an empty string.
            ImageLoaderImpl.getInstance().loadImage(cardBinding.avatar, item.source ?: "")

            val transitions = item.transitions
            if (transitions != null) {
                // Building the lazy value here means articles without transitions never create the
                // ViewTransition.
                transitions.accept(cardModel.value)
            }
        }
    }
}
