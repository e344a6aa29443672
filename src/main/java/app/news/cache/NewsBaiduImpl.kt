/*
 * Loads pages of news-feed content through NativeCPUManager and turns each returned IBasicCPUData
 * into an Article. It also serves fixed category lists and keeps a weak-reference in-memory cache.
 * fetchNewsPage first checks the FontScaleConfig state and builds a CPUAdRequest, with a user id
 * persisted in Prefs and a landing-page font size taken from FontScaleManager. It then suspends
 * until CpuAdListener hands a Resource to the callback wrapper. saveToCache and readFromCache
 * share the companion's newsCache, and both do nothing while FontScaleConfig.active is false.
 * CpuStatusListener reacts to per-item status events, mostly by logging.
 */
package app.news.cache

import android.content.Context
import app.ad.state.model.AdRequest
import app.clean.model.Consumer2
import app.clean.model.Resource
import app.fragment.FontScaleConfig
import app.fragment.FragmentLogger
import app.log.Logger
import com.app.impl.news.data.repo.NewsRepository
import app.ui.model.Article
import app.ui.model.StringPair
import app.util3.Prefs
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.vellafen.api.ApiInitializer
import androidx.appcompat.widget.fontscale.FontScaleManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.suspendCoroutine

class NewsBaiduImpl : NewsRepository {

    /**
     * These are static SDK settings, so each construction of this class sets them again before any
     * request is built; a later instance does not undo them.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * 加载指定栏目第page页的新闻，只有code == 0时，data数据才有效
     * @param category 栏目id
     */
    override suspend fun fetchNewsPage(category: String, page: Int): Resource<List<Article>> {

        // The whole fetch runs on the IO dispatcher. Every local failure path returns a Resource
        // with code 1 and a message, never a list, so callers must check the code before reading
        // data.
        return withContext(Dispatchers.IO) {

            // A missing state, a state that is not kind 1, or an empty state name each stops the
            // request early; the state name is later used as the placement id.
            val state = FontScaleConfig.getInstance().getState()
            if (state == null) {
                return@withContext Resource(
                    1,
                    r.a.a.a.b.j.a.V(byteArrayOf(), 64)
                )
            }

            if (!state.isKind(1)) {
                return@withContext Resource(
                    1,
                    e.h.b.a.a.a.a(byteArrayOf(), 229)
                )
            }
            if (state.name.isEmpty()) {
                return@withContext Resource(
                    1,
                    e.h.b.a.a.a.a(byteArrayOf(), 97)
                )
            }

            // The category must parse as an Int. "1001" becomes 1001, while "abc" or "" falls back
            // to channel 1022.
            val channelId = category.toIntOrNull() ?: 1022

            val placementId = state.name

            val context = ApiInitializer.CONTEXT
            val builder = CPUAdRequest.Builder()
            builder.setDownloadAppConfirmPolicy(1)

            // 本地保存的用户id，没有时由随机UUID生成并保存
            var userId = Prefs.preferences.getString(e.h.b.a.a.a.a(byteArrayOf(), 3), "") ?: ""
            // The id is created only once and then reused from Prefs. substring(0, 16) needs at
            // least 16 characters to remain after the replacement, otherwise it throws.
            if (userId.isEmpty()) {
                userId = UUID.randomUUID().toString()
                    .replace(e.h.b.a.a.a.a(byteArrayOf(), 30), "")
                    .substring(0, 16)
                Prefs.set(r.a.a.a.b.j.a.V(byteArrayOf(), 95), userId)
            }
            builder.setCustomUserId(userId)

            val scale = FontScaleManager.getInstance()
            val fontLevel = scale.fontLevel
            // Only levels 0, 1 and 2 get their own size. Any other value, such as -1 or 3, is
            // treated like 0 and uses REGULAR.
            when (fontLevel) {
                0 -> builder.setLpFontSize(CpuLpFontSize.REGULAR)
                1 -> builder.setLpFontSize(CpuLpFontSize.LARGE)
                2 -> builder.setLpFontSize(CpuLpFontSize.EXTRA_LARGE)
                else -> builder.setLpFontSize(CpuLpFontSize.REGULAR)
            }

            // The coroutine resumes only when the listener chain delivers a result; the timeout
            // set below is enforced by the SDK, not by this coroutine. CpuAdListener's one-shot
            // flag keeps the continuation from being resumed twice, which would throw.
            val result = suspendCoroutine<Resource<List<Article>>?> { continuation ->
                val callback = CacheWriteCallback(continuation)

                val adListener = CpuAdListener(callback)
                // A new manager is created for each call, so nothing from an earlier request is
                // reused; the placement id comes from the state name checked above.
                val nativeCPUManager = NativeCPUManager(context, placementId, adListener)

                nativeCPUManager.setRequestParameter(builder.build())
                // 请求超时5秒
                nativeCPUManager.setRequestTimeoutMillis(5000)
                // 发送请求（调用接口）
                nativeCPUManager.loadAd(page, channelId, true)
            }
            // 没有拿到结果时按失败处理
            return@withContext result ?: Resource(
                1,
                r.a.a.a.b.j.a.V(byteArrayOf(), 207)
            )
        }
    }

    /**
     * 将当前新闻数据保存到缓存中（弱引用）
     * @param previous 要保存的新闻列表
     */
    override suspend fun saveToCache(key: String, previous: List<Article>?): Boolean {

        // Returns false without storing when caching is inactive or the list is null. Otherwise it
        // replaces any earlier entry under the same key.
        val instances = FontScaleConfig.getInstance()
        // 缓存未开启或没有数据
        if (!instances.active || previous == null) {
            return false
        }

        // Only a weak reference is kept, so the list can be collected once no caller holds it, and
        // a later read may then return null.
        newsCache[key] = WeakReference(previous)
        return true
    }

    /**
     * 获取栏目列表
     */
    override suspend fun fetchCategories(id: Int): Resource<List<StringPair>> {

        // Only ids 0 and 2 have entries, with 12 and 8 pairs respectively. Any other id yields an
        // empty list that is still reported with code 0.
        val channel = arrayListOf<StringPair>()

        when (id) {
            0 -> {
                channel.add(StringPair(e.h.b.a.a.a.a(byteArrayOf(), 74), e.h.b.a.a.a.a(byteArrayOf(), 174)))
                channel.add(StringPair(r.a.a.a.b.j.a.V(byteArrayOf(), 58), r.a.a.a.b.j.a.V(byteArrayOf(), 96)))
                channel.add(StringPair(e.h.b.a.a.a.a(byteArrayOf(), 90), e.h.b.a.a.a.a(byteArrayOf(), 198)))
                channel.add(StringPair(e.h.b.a.a.a.a(byteArrayOf(), 160), e.h.b.a.a.a.a(byteArrayOf(), 4)))
                channel.add(StringPair(r.a.a.a.b.j.a.V(byteArrayOf(), 16), r.a.a.a.b.j.a.V(byteArrayOf(), 250)))
                channel.add(StringPair(r.a.a.a.b.j.a.V(byteArrayOf(), 60), e.h.b.a.a.a.a(byteArrayOf(), 208)))
                channel.add(StringPair(r.a.a.a.b.j.a.V(byteArrayOf(), 74), r.a.a.a.b.j.a.V(byteArrayOf(), 20)))
                channel.add(StringPair(r.a.a.a.b.j.a.V(byteArrayOf(), 38), r.a.a.a.b.j.a.V(byteArrayOf(), 70)))
                channel.add(StringPair(e.h.b.a.a.a.a(byteArrayOf(), 202), e.h.b.a.a.a.a(byteArrayOf(), 146)))
                channel.add(StringPair(e.h.b.a.a.a.a(byteArrayOf(), 255), e.h.b.a.a.a.a(byteArrayOf(), 171)))
                channel.add(StringPair(e.h.b.a.a.a.a(byteArrayOf(), 98), e.h.b.a.a.a.a(byteArrayOf(), 93)))
                channel.add(StringPair(e.h.b.a.a.a.a(byteArrayOf(), 53), r.a.a.a.b.j.a.V(byteArrayOf(), 194)))
            }
            2 -> {
                channel.add(StringPair(r.a.a.a.b.j.a.V(byteArrayOf(), 224), e.h.b.a.a.a.a(byteArrayOf(), 254)))
                channel.add(StringPair(e.h.b.a.a.a.a(byteArrayOf(), 45), r.a.a.a.b.j.a.V(byteArrayOf(), 12)))
                channel.add(StringPair(e.h.b.a.a.a.a(byteArrayOf(), 106), e.h.b.a.a.a.a(byteArrayOf(), 111)))
                channel.add(StringPair(r.a.a.a.b.j.a.V(byteArrayOf(), 114), r.a.a.a.b.j.a.V(byteArrayOf(), 77)))
                channel.add(StringPair(e.h.b.a.a.a.a(byteArrayOf(), 10), e.h.b.a.a.a.a(byteArrayOf(), 227)))
                channel.add(StringPair(r.a.a.a.b.j.a.V(byteArrayOf(), 245), r.a.a.a.b.j.a.V(byteArrayOf(), 97)))
                channel.add(StringPair(e.h.b.a.a.a.a(byteArrayOf(), 201), e.h.b.a.a.a.a(byteArrayOf(), 173)))
                channel.add(StringPair(e.h.b.a.a.a.a(byteArrayOf(), 130), e.h.b.a.a.a.a(byteArrayOf(), 218)))
            }
        }

        return Resource(
            0,
            e.h.b.a.a.a.a(byteArrayOf(), 168),
            channel
        )
    }

    /**
     * 获取默认栏目第page页的新闻列表
     */
    override suspend fun fetchNewsList(page: Int): Resource<List<Article>> {

        // Delegates to fetchNewsPage with the second value of defaultChannel as the category. That
        // value must parse as an Int, or channel 1022 is used.
        val newsChannel = defaultChannel.second
        return withContext(Dispatchers.IO) {
            return@withContext fetchNewsPage(newsChannel, page)
        }
    }

    /**
     * 读取缓存中保存的数据
     * @param key 保存的时候使用的key
     */
    override suspend fun readFromCache(key: String): List<Article>? {
        // Returns null in three cases: caching is inactive, the key was never saved, or the weakly
        // held list has already been collected.
        val instances = FontScaleConfig.getInstance()
        if (instances.active) {
            val reference = newsCache[key]
            if (reference != null) {
                val entry = reference.get()
                if (entry != null) {
                    return entry
                }
            }
        }
        return null
    }

    // 广告加载回调
    inner class CpuAdListener(private val listener: Consumer2<Resource<List<Article>>>) :
        NativeCPUManager.CPUAdListener {

        // 确保只回调一次结果
        private val called = AtomicBoolean(false)

        /**
         * Logs every error. Only the first result of either callback reaches the listener, and it
         * carries the SDK's code unchanged, with a fallback text when the message is null.
         */
        override fun onAdError(message: String?, code: Int) {
            Logger.info(
                FragmentLogger,
                r.a.a.a.b.j.a.V(byteArrayOf(), 35),
                "${e.h.b.a.a.a.a(byteArrayOf(), 243)}$message${r.a.a.a.b.j.a.V(byteArrayOf(), 213)}$code",
            )
            if (called.compareAndSet(false, true)) {
                val data = message ?: e.h.b.a.a.a.a(byteArrayOf(), 42)
                listener.accept(Resource(code, data))
            }
        }

        override fun onAdLoaded(list: List<IBasicCPUData>) {

            // If an error has already been delivered, or a load was already handled, this load is
            // ignored entirely.
            if (!called.compareAndSet(false, true)) {
                return
            }

            // An empty SDK list is a failure (code 1). A non-empty list whose items are all
            // filtered out below still succeeds, with code 0 and an empty list.
            if (list.isEmpty()) {
                return listener.accept(
                    Resource(
                        1,
                        e.h.b.a.a.a.a(byteArrayOf(), 137)
                    )
                )
            }

            // 转换后的新闻列表
            val newsItem = arrayListOf<Article>()


            if (list.isNotEmpty()) {
                for (cpuData in list) {
                    Logger.info(
                        FragmentLogger,
                        e.h.b.a.a.a.a(byteArrayOf(), 104),
                        "${r.a.a.a.b.j.a.V(byteArrayOf(), 121)}${cpuData.title}${e.h.b.a.a.a.a(byteArrayOf(), 123)}${cpuData.type}"
                    )

                    val type = cpuData.type
                    // 该类型未开启时跳过
                    if (!FontScaleConfig.getInstance().enabled && type == r.a.a.a.b.j.a.V(byteArrayOf(), 63)) {
                        continue
                    }

                    // 创建本地对象
                    val newsData = Article()
                    newsData.title = cpuData.title
                    newsData.summary = cpuData.desc
                    newsData.author = cpuData.author
                    newsData.link = cpuData.updateTime
                    newsData.image = cpuData.contentClickUrl
                    newsData.kind = e.h.b.a.a.a.a(byteArrayOf(), 5)
                    newsData.enabled = cpuData.isNeedDownloadApp
                    newsData.source = cpuData.baiduLogoUrl
                    newsData.category = cpuData.brandName
                    // Each Article keeps a CpuAdRegistrar built from its source data and the
                    // Article itself, so the two stay paired after conversion.
                    newsData.transitions = CpuAdRegistrar(cpuData, newsData)

                    // count is chosen by type. This type gets 3, with tags holding only thumbUrl,
                    // or an empty list when thumbUrl is null.
                    if (type == r.a.a.a.b.j.a.V(byteArrayOf(), 190)) {
                        newsData.count = 3
                        newsData.tags = listOfNotNull(cpuData.thumbUrl)
                    } else if (type == e.h.b.a.a.a.a(byteArrayOf(), 250)) {
                        // This type gets 4. The number 4 is what CpuStatusListener checks to pick
                        // show over attach.
                        newsData.count = 4

                        val imageUrls = cpuData.imageUrls
                        newsData.tags = if (imageUrls.isNullOrEmpty()) {
                            cpuData.smallImageUrls
                        } else {
                            cpuData.imageUrls
                        }
                    } else {
                        // For all other types, imageUrls is used when it is non-empty, else
                        // smallImageUrls. For example, an empty imageUrls with two small URLs
                        // gives tags of those two and count 1, while both missing gives a null
                        // tags and count 0.
                        val imageUrls = if (cpuData.imageUrls.isNullOrEmpty()) {
                            cpuData.smallImageUrls
                        } else {
                            cpuData.imageUrls
                        }
                        val size = imageUrls?.size ?: 0

                        newsData.tags = imageUrls
                        newsData.count = if (size > 0) 1 else 0
                    }

                    newsItem.add(newsData)
                }
            }
            // Reached only by the first callback, so the continuation is resumed once.
            listener.accept(Resource(0, e.h.b.a.a.a.a(byteArrayOf(), 168), newsItem))
        }

        override fun onDisLikeAdClick(position: Int, reason: String?) {
            val builder = StringBuilder()
            // The log text is built into builder by this helper with the position, and the reason
            // is appended after it.
            e.h.c.a.a.X(byteArrayOf(), 210, builder, position)
            Logger.info(
                FragmentLogger,
                e.h.b.a.a.a.a(byteArrayOf(), 107),
                builder.append(e.h.b.a.a.a.a(byteArrayOf(), 226)).append(reason).toString(),
            )
        }

        override fun onLpCustomEventCallBack(data: HashMap<String, Any>) {
            //默认不做任何操作
        }

        override fun onVideoDownloadFailed() {
            Logger.info(
                FragmentLogger,
                e.h.b.a.a.a.a(byteArrayOf(), 255),
                r.a.a.a.b.j.a.V(byteArrayOf(), 204)
            )
        }

        override fun onVideoDownloadSuccess() {
            Logger.info(
                FragmentLogger,
                r.a.a.a.b.j.a.V(byteArrayOf(), 196),
                r.a.a.a.b.j.a.V(byteArrayOf(), 25)
            )
        }

        override fun onExitLp() {
            Logger.info(
                FragmentLogger,
                e.h.b.a.a.a.a(byteArrayOf(), 248),
                e.h.b.a.a.a.a(byteArrayOf(), 160)
            )
        }
    }

    class CpuStatusListener(
        private val context: Context,
        private val placementId: String,
        private val newsItem: Article
    )
        : IBasicCPUData.CpuNativeStatusCB {

        /**
         * The lookup is deferred until the first matching performance event and is then reused. If
         * getEntry returns null, both branches below do nothing.
         */
        private val adLazy = lazy {
            FontScaleConfig.getInstance().getEntry(placementId)
        }

        override fun onAdDownloadWindowShow() {
            Logger.info(
                FragmentLogger,
                r.a.a.a.b.j.a.V(byteArrayOf(), 187),
                e.h.b.a.a.a.a(byteArrayOf(), 32)
            )
        }

        override fun onAdStatusChanged(packageName: String?, status: Int) {
            Logger.info(
                FragmentLogger,
                r.a.a.a.b.j.a.V(byteArrayOf(), 15),
                "${r.a.a.a.b.j.a.V(byteArrayOf(), 119)}$packageName${r.a.a.a.b.j.a.V(byteArrayOf(), 181)}$status"
            )
        }

        override fun onNotifyPerformance(info: String?) {
            // 只处理这一种事件：视频类型走show，其余走attach
            if (info == e.h.b.a.a.a.a(byteArrayOf(), 199)) {
                // Items given count 4 in onAdLoaded go through show with a new AdRequest; every
                // other item is passed to attach with the Article itself.
                if (newsItem.count == 4) {
                    adLazy.value?.show(context, AdRequest(e.h.b.a.a.a.a(byteArrayOf(), 240)))
                } else {
                    adLazy.value?.attach(context, newsItem)
                }
            }

            Logger.info(
                FragmentLogger,
                e.h.b.a.a.a.a(byteArrayOf(), 74),
                "${r.a.a.a.b.j.a.V(byteArrayOf(), 166)}$info"
            )
        }

        override fun onPermissionClose() {
            Logger.info(
                FragmentLogger,
                e.h.b.a.a.a.a(byteArrayOf(), 188),
                e.h.b.a.a.a.a(byteArrayOf(), 37)
            )
        }

        override fun onPermissionShow() {
            Logger.info(
                FragmentLogger,
                e.h.b.a.a.a.a(byteArrayOf(), 97),
                e.h.b.a.a.a.a(byteArrayOf(), 3)
            )
        }

        override fun onPrivacyClick() {
            Logger.info(
                FragmentLogger,
                e.h.b.a.a.a.a(byteArrayOf(), 196),
                e.h.b.a.a.a.a(byteArrayOf(), 252)
            )
        }

        override fun onPrivacyLpClose() {
            Logger.info(
                FragmentLogger,
                e.h.b.a.a.a.a(byteArrayOf(), 29),
                e.h.b.a.a.a.a(byteArrayOf(), 173)
            )
        }
    }

    companion object {

        /**
         * A lazily created shared instance. The constructor stays public, and any extra instance
         * still shares the same companion-level cache.
         */
        val instance: Lazy<NewsBaiduImpl> = lazy { NewsBaiduImpl() }

        // 新闻列表缓存（弱引用）
        private val newsCache = HashMap<String, WeakReference<List<Article>>>()

        /**
         * Its second value is the category used by fetchNewsList.
         */
        val defaultChannel = StringPair(e.h.b.a.a.a.a(byteArrayOf(), 214), r.a.a.a.b.j.a.V(byteArrayOf(), 242))

        init {
            r.a.a.a.b.j.a.V(byteArrayOf(), 172)
        }
    }
}
