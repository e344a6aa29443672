/*
 * Keeps the category tabs and first-page articles for one channel in memory, and refreshes them
 * through NewsLoadManager. load starts a coroutine on the main dispatcher that runs loadCache and
 * passes its success flag to the optional callback. loadCache reads the current channel and skips
 * fetching when the channel is unchanged and the stored fetch time is younger than the configured
 * timeout. Otherwise it gets the tabs, then the news for the first tab. The cached lists are
 * reused only while the requested channel equals currentChannelId.
 */
package news.manager

import app.clean.model.Consumer2
import app.codec.TextDecoder
import app.format.MessageFormatter
import app.fragment.FontScaleConfig
import app.fragment.FragmentLogger
import app.log.Logger
import app.strings.ByteStringDecoder
import app.ui.model.Article
import app.ui.model.StringPair
import app.util3.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class NewsCacheManager {

    var cachedNews: List<Article>? = null
    var cachedTabs: List<StringPair>? = null
    var lastKey: String? = null
    /**
     * Starts at -1, so the cached lists stay unused until loadCache records a channel after a
     * successful load.
     */
    var currentChannelId = -1

    /**
     * Set while loadCache runs; load returns early, without calling the callback, while it is set.
     */
    private val loading = AtomicBoolean(false)

    fun load(callback: Consumer2<Boolean>?) {
        if (loading.get()) {
            Logger.info(
                FragmentLogger,
                ByteStringDecoder.decode(byteArrayOf(), 143),
                TextDecoder.decode(byteArrayOf(), 1)
            )
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            val success = loadCache()

            callback?.accept(success)
        }
    }

    private suspend fun loadCache(): Boolean {
        Logger.info(
            FragmentLogger,
            ByteStringDecoder.decode(byteArrayOf(), 218),
            TextDecoder.decode(byteArrayOf(), 63)
        )
        loading.set(true)

        var success = false

        // The channel id is the network type: 0 when no state is configured, and 1 selects the
        // alternate repository.
        val channelId = NewsLoadManager.instance.networkType
        val now = Date().time
        val lastFetchTime = Prefs.preferences.getLong(TextDecoder.decode(byteArrayOf(), 122), 0)
        val timeout = FontScaleConfig.getInstance().timeoutMillis

        // skip reloading the same channel within the configured interval
        if (channelId == currentChannelId && now - lastFetchTime < timeout) {
            // Example: with a timeout of 60000 ms and the last fetch 20000 ms ago on the same
            // channel, nothing is fetched and success stays false.
            Logger.error(
                FragmentLogger,
                ByteStringDecoder.decode(byteArrayOf(), 97),
                MessageFormatter.appendDecoded(
                    byteArrayOf(-75, -24),
                    232,
                    StringBuilder()
                        .append(ByteStringDecoder.decode(byteArrayOf(), 47)).append(now - lastFetchTime)
                        .append(ByteStringDecoder.decode(byteArrayOf(), 138)).append(timeout)
                )
            )
        } else {
            // get tabs
            val tabs = getCachedTabs(channelId)
            if (tabs.isNullOrEmpty()) {
                Logger.error(
                    FragmentLogger,
                    TextDecoder.decode(byteArrayOf(), 38),
                    ByteStringDecoder.decode(byteArrayOf(), 164)
                )
            } else {
                // Only the first tab is used, and its second component is the key passed to the
                // news load.
                val key = tabs[0].second
                val newsList = getCachedNews(channelId, key)

                if (!newsList.isNullOrEmpty()) {
                    success = true
                    // currentChannelId changes only here, after news was obtained for the channel,
                    // which makes both cached lists valid for later calls.
                    currentChannelId = channelId

                    Prefs.set(ByteStringDecoder.decode(byteArrayOf(), 68), Date().time)
                }
            }
        }

        // Cleared on every path, so a skipped or empty load does not block the next call.
        loading.set(false)
        Logger.info(
            FragmentLogger,
            ByteStringDecoder.decode(byteArrayOf(), 130),
            ByteStringDecoder.decode(byteArrayOf(), 198) + success
        )

        return success
    }

    suspend fun getCachedNews(channelId: Int, key: String?): List<Article>? {
        val source = NewsLoadManager.instance

        // Outside the current channel, page 1 is fetched for the key. A non-empty result replaces
        // cachedNews and lastKey; an empty or null result is returned but not stored.
        val news = if (channelId == currentChannelId) cachedNews else null
        return news ?: source.loadNews(key, 1).data?.also {
            if (it.isNotEmpty()) {
                lastKey = key
                cachedNews = it
            }
        }
    }

    suspend fun getCachedTabs(channelId: Int): List<StringPair>? {
        // Like getCachedNews: tabs are cached per current channel, and only a non-empty category
        // list is stored.
        val tabs = if (channelId == currentChannelId) cachedTabs else null
        if (tabs != null) {
            return tabs
        }

        val source = NewsLoadManager.instance.source
        return source.fetchCategories(0).data?.also {
            if (it.isNotEmpty()) {
                cachedTabs = it
            }
        }
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 149)
            ByteStringDecoder.decode(byteArrayOf(), 93)
        }

        /**
         * Lazily created on first access, so all callers share one cache and one loading flag.
         */
        val instance: NewsCacheManager by lazy { NewsCacheManager() }
    }
}
