/*
 * Binds Article items to a three-text row showing the title, author and summary. Each holder
 * lazily builds one ViewTransition from the adapter's category, the root view and the three text
 * views, with an empty second view list. It passes that object to the article's transitions
 * consumer whenever one is set.
 */
package app.list.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.DataBindingListAdapter
import app.binding.BaseTripleTextBinding
import app.ui.model.Article
import app.ui.model.ViewTransition

/**
 * 新闻文本适配器
 * 处理纯文本新闻列表的展示
 */
class NewsTextDelegate(val category: String) : DataBindingListAdapter<Article>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(net.kandroidrz.pfpctseasy.hb.R.layout.hu2, parent, false)
        return NewsTextHolder(view)
    }

    inner class NewsTextHolder(view: View) : BindingViewHolder<Article>(view) {
        private val cardBinding: BaseTripleTextBinding
            get() = binding as BaseTripleTextBinding

        /**
         * Built at most once per holder, on the first bind with a non-null consumer, and shared by
         * all later items bound to it.
         */
        val cardModel: Lazy<ViewTransition> = lazy {
            ViewTransition(
                category,
                itemView.rootView,
                arrayListOf<View>(
                    cardBinding.thirdText,
                    cardBinding.secondText,
                    cardBinding.firstText
                ),
                arrayListOf<View>()
            )
        }

        override fun bind(item: Article) {
            // The fields are assigned directly, so a null field overwrites the text left by the
            // previous item in a recycled holder.
            cardBinding.thirdText.text = item.title
            cardBinding.secondText.text = item.author
            cardBinding.firstText.text = item.summary

            val transitions = item.transitions
            if (transitions != null) {
                transitions.accept(cardModel.value)
            }
        }
    }
}
