/*
 * Loads one channel's articles page by page. loadNews picks the page, uses a one-shot cache from
 * NewsCacheManager when it matches and otherwise NewsLoadManager. It sends refresh results to
 * newsLiveData and load-more results to historyLiveData. A failed refresh falls back to cached
 * history on newsLiveData. insertRandomItems splices RequestKey entries into article lists at a
 * fixed spacing, carrying the count since the last insertion across lists in pageOffset.
 */
package app.feed.list.handlers

import androidx.lifecycle.MutableLiveData
import app.turntable.manager.ResourceInit
import app.base2.BaseViewModel
import app.clean.model.Resource
import app.fragment.FontScaleConfig
import app.fragment.FragmentLogger
import app.news.request.RequestKey
import app.ui.model.Article
import news.manager.NewsCacheManager
import news.manager.NewsLoadManager
import overlay.view.BannerViewHolder
import overlay.view.OverlayViewHolder
import overlay.view.ToolbarViewHolder
import strings.bytes.ByteStringDecoder
import strings.text.TextDecoder
import java.util.concurrent.atomic.AtomicInteger

class NewsSingleViewModel(private val repository: ResourceInit) : BaseViewModel() {
    val newsLiveData = MutableLiveData<Resource<List<Article>>>()

    val historyLiveData = MutableLiveData<Resource<List<Article>>>()

    /**
     * Last page that loaded successfully. A refresh ignores it but sets it to 1 on success.
     */
    private var pageIndex = AtomicInteger(0)
    /**
     * True until the first insertion after a refresh, and it picks which spacing getPageSize
     * returns.
     */
    private var hasMore = true
    /**
     * Items after the last inserted entry at the end of the previous list, so the next list keeps
     * the same spacing.
     */
    var pageOffset = 0

    // 定义一个函数来加载历史数据
    private suspend fun loadHistory(channel: String?) {
        // A null channel reads the cache under a fallback key. A null or empty result leaves
        // newsLiveData untouched.
        val historyResult = NewsLoadManager.instance.source
            .readFromCache(channel ?: TextDecoder.decode(byteArrayOf(), 172))
        if (!historyResult.isNullOrEmpty()) {
            newsLiveData.value = Resource(0, ByteStringDecoder.decode(byteArrayOf(), 168), historyResult)
        }
    }

    /**
     * The gap before the first insertion uses priority and every later gap uses maxRetries.
     */
    fun getPageSize(): Int {
         return if (hasMore) {
            FontScaleConfig.getInstance().priority
        } else {
            FontScaleConfig.getInstance().maxRetries
        }
    }
    fun insertRandomItems(isRefresh: Boolean, originList: List<Any>): List<Any> {
        // When enabled is set, the list is returned as it is and hasMore and pageOffset stay
        // unchanged.
        if (FontScaleConfig.getInstance().enabled) return originList
        val newList: MutableList<Any> = originList.toMutableList()
        // 如果是刷新，重置 hasMore 和 pageOffset
        if (isRefresh) {
            hasMore = true
            pageOffset = 0
        }
        // 从上一个计算出的偏移量开始，这是新页面内容的起始索引
        var listIndex = getPageSize() - pageOffset
        // 确保 listIndex 不会是负数
        if (listIndex < 0) {
            listIndex = 0
        }
        // 每隔一页的长度插入一项，列表长度随插入增长
        while (listIndex < newList.size) {
            val nextIndex = listIndex + 1
            val viewType = (0..2).random()
            val holder = when(viewType) {
                1 -> BannerViewHolder()
                2 -> OverlayViewHolder()
                else -> ToolbarViewHolder()
            }
            newList.add(listIndex, RequestKey(ByteStringDecoder.decode(byteArrayOf(), 137), holder))
            hasMore = false
            listIndex = getPageSize() + nextIndex
        }
        // If nothing was inserted and listIndex was not clamped, this equals the list size plus
        // the previous offset, so the gap grows across lists.
        pageOffset = newList.size - (listIndex - getPageSize())
        return newList
    }

    fun loadNews(isRefresh: Boolean, channelUrl: String?) {
        launch {
            // 获取当前分页
            val currentPage = if (isRefresh) 1 else pageIndex.get() + 1
            // The cache is used only when currentChannelId equals networkType and the channel
            // equals lastKey. It is cleared on use, so it serves once, and a null or empty cache
            // falls through to the network.
            val result = when {
                NewsCacheManager.instance.currentChannelId == NewsLoadManager.instance.networkType && channelUrl == NewsCacheManager.instance.lastKey -> // 使用缓存数据
                    NewsCacheManager.instance.cachedNews?.takeIf { it.isNotEmpty() }?.let {
                        FragmentLogger.info(TextDecoder.decode(byteArrayOf(),138), ByteStringDecoder.decode(byteArrayOf(), 212))
                        NewsCacheManager.instance.lastKey = null  // 清空 lastKey
                        NewsCacheManager.instance.cachedNews = null  // 清空 cachedNews
                        Resource(0, ByteStringDecoder.decode(byteArrayOf(), 168), it)  // 返回缓存数据
                    } ?: NewsLoadManager.instance.loadNews(channelUrl, currentPage)  // 如果没有缓存数据，直接加载

                else -> {
                    // 加载新闻
                    NewsLoadManager.instance.loadNews(channelUrl, currentPage)
                }
            }
            // 只在加载成功时更新pageIndex
            if (result.isSuccess()) {
                // A failed load leaves pageIndex alone, so the next load-more asks for the same
                // page again.
                pageIndex.set(currentPage)
            }

            if (isRefresh) {
                newsLiveData.value = result
                // The failed result is posted first, and cached history, if any, replaces it
                // afterwards.
                if (!result.isSuccess()) {
                    loadHistory(channelUrl)
                }
            } else {
                historyLiveData.value = result
            }
        }
    }

    companion object {
        private val PRELOADED_TEXT = TextDecoder.decode(byteArrayOf(),239)
        private val PRELOADED_EXTRA = TextDecoder.decode(byteArrayOf(),251)
    }
}
