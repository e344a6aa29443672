package app.callback

import app.list.holders.ImageCardDelegate
import app.list.holders.NewsCardDelegate
import app.list.holders.NewsTextDelegate
import app.list.holders.SingleImageDelegate
import app.list.holders.ThreeImageDelegate
import app.ui.model.Article
import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass

/**
 * Singleton implementation of [Function2] used as a view-type mapper.
 *
 * Determines which delegate class displays an article, based on its
 * [Article.count] and the size of its [Article.tags] list.
 */
internal object ViewTypeMapper : Function2<Int, Article, KClass<out ItemViewDelegate<Article, *>>> {

    // ══════════════════════════════════════════════════════════
    //  Mapping
    // ══════════════════════════════════════════════════════════

    /**
     * Maps a list position and article to its corresponding delegate class.
     *
     * @param position   the item position (unused — mapping is content-driven)
     * @param column     the article object, used to determine the view type
     * @return the delegate class for this item
     */
    override fun invoke(position: Int, column: Article): KClass<out ItemViewDelegate<Article, *>> {
        val count = column.count
        val tags = column.tags

        return when (count) {
            3 -> ImageCardDelegate::class
            4 -> NewsCardDelegate::class
            else -> when {
                tags == null -> {
                    // No tags counts as an empty list — treat as text item
                    NewsTextDelegate::class
                }
                tags.size >= 3 -> ThreeImageDelegate::class
                tags.size > 0 -> SingleImageDelegate::class
                else -> NewsTextDelegate::class
            }
        }
    }
}
