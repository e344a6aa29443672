/*
 * Picks a news repository from the configured state's kind and loads one page of articles from it.
 * The first page is also written into that repository's cache.
 */
package news.manager

import app.clean.model.Resource
import app.codec.TextDecoder
import app.fragment.FontScaleConfig
import app.fragment.FragmentLogger
import app.log.Logger
import app.news.cache.NewsBaiduImpl
import app.news.cache.NewsRepository as NewsDefaultImpl
import com.app.impl.news.data.repo.NewsRepository
import app.strings.ByteStringDecoder
import app.ui.model.Article

class NewsLoadManager {

    /**
     * Re-evaluated on each access: kind 1 selects the alternate implementation, and any other
     * value selects the default one.
     */
    val source: NewsRepository
        get() = if (networkType == 1) NewsBaiduImpl.instance.value else NewsDefaultImpl.instance.value

    val networkType: Int
        get() = FontScaleConfig.getInstance().getState()?.kind ?: 0

    suspend fun loadNews(keyword: String?, page: Int): Resource<List<Article>> {
        // A null keyword loads the general list, and any other keyword loads that keyword's pages.
        val data = if (keyword != null) {
            source.fetchNewsPage(keyword, page)
        } else {
            source.fetchNewsList(page)
        }

        val key = keyword ?: TextDecoder.decode(byteArrayOf(), 27)
        // Only page 1 is saved, under the keyword or a fixed fallback key when it is null. The
        // save result is only logged, and the data is returned either way.
        if (page == 1) {
            val saved = source.saveToCache(key, data.data)
            Logger.info(
                FragmentLogger,
                ByteStringDecoder.decode(byteArrayOf(), 36),
                TextDecoder.decode(byteArrayOf(), 37) + saved
            )
        }

        return data
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 228)
            ByteStringDecoder.decode(byteArrayOf(), 84)
        }

        val instance: NewsLoadManager by lazy { NewsLoadManager() }
    }
}
