/*
 * Fetches news articles and news categories over HTTP and keeps article lists on disk as a cache.
 * Network replies are wrapped in Resource, with code 0 and data on success or code 1 and a message
 * on failure. Every network call first needs a state from FontScaleConfig whose isKind(0) holds,
 * and the cache calls do nothing unless its active flag is set. Cache files are found by hashing
 * the key in getCacheFile, and articles are written and read with Java object serialization. Each
 * produced Article gets a NewsItemHolder that adds click listeners to its views once accept is
 * called.
 */
package app.news.cache

import android.content.Context
import android.os.Build
import android.view.View
import app.clean.model.Consumer2
import app.clean.model.Resource
import app.fragment.FontScaleConfig
import app.fragment.FragmentLogger
import app.core.net.AppServers
import app.net.LogSink
import app.net.NetworkModule
import app.net.retrofit.HeaderInterceptor
import app.news.api.NewsService
import app.strings.ByteStringDecoder
import app.text.TextDecoder
import app.ui.model.Article
import app.ui.model.StringPair
import app.ui.model.ViewTransition
import com.vellafen.api.ApiInitializer
import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import retrofit2.Retrofit
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.converter.gson.GsonConverterFactory

class NewsRepository : com.app.impl.news.data.repo.NewsRepository {

    /**
     * Built on the first call that touches service; Kotlin's default lazy is synchronized, so the
     * client and Retrofit instance are built once. The disk cache is capped at 10485760 bytes (10
     * MiB). Connecting times out after 10 seconds, while reads and writes may take 300 seconds
     * each.
     */
    private val service: NewsService by lazy {
        val baseUrl = AppServers.baseUrl
        val okHttpClient = OkHttpClient.Builder()
            .dispatcher(NetworkModule.dispatcher)
            .addNetworkInterceptor(NetworkModule.NetworkInterceptor())
            .cache(Cache(File(ApiInitializer.CONTEXT.cacheDir, ByteStringDecoder.decode(byteArrayOf(), 96)), 10485760L))
            .addInterceptor(NetworkModule.ClientInterceptor(TextDecoder.decode(byteArrayOf(), 86) + Build.VERSION.SDK_INT + ';'))
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(300L, TimeUnit.SECONDS)
            .writeTimeout(300L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(HttpLoggingInterceptor(LogSink()).apply {
                level = HttpLoggingInterceptor.Level.BODY
            })
            .build()
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(HeaderInterceptor(null))
            .build()
        retrofit.create(NewsService::class.java)
    }

    // Cache file named by the hex digest of the url.
    fun getCacheFile(url: String): File {
        var fileName: String
        if (url.isEmpty()) {
            fileName = url
        } else {
            fileName = try {
                val digest = MessageDigest.getInstance(ByteStringDecoder.decode(byteArrayOf(), 225))
                val digestBytes = digest.digest(url.toByteArray())
                val sb = StringBuffer()
                for (b in digestBytes) {
                    // Masking with 255 turns a signed byte into 0..255, so -1 becomes 255 and
                    // prints as "ff". A value such as 10 prints as the single digit "a" and gets
                    // the decoded prefix below.
                    var str = Integer.toHexString(b.toInt() and 255)
                    if (str.length == 1) {
                        str = TextDecoder.decode(byteArrayOf(), 152) + str
                    }
                    sb.append(str)
                }
                sb.toString()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                url
            } catch (e2: NoSuchAlgorithmException) {
                e2.printStackTrace()
                url
            } catch (e3: IOException) {
                e3.printStackTrace()
                url
            }
        }
        val context = ApiInitializer.CONTEXT
        var externalCacheDir = context.externalCacheDir
        if (externalCacheDir == null) {
            externalCacheDir = context.cacheDir
        }
        val cacheDir = File(externalCacheDir, TextDecoder.decode(byteArrayOf(), 101))
        return File(cacheDir, fileName)
    }

    /**
     * A null reply, a null inner list and an empty list all give code 1. Otherwise every News item
     * becomes one Article and the result has code 0.
     */
    private fun toNewsResult(response: HttpResponseWarp<List<News>>?): Resource<List<Article>> {
        return if (response == null) {
            Resource(1, ByteStringDecoder.decode(byteArrayOf(), 107))
        } else {
            val dataWrap = response.data
            val list = dataWrap?.data
            if (list == null || list.isEmpty()) {
                Resource(1, TextDecoder.decode(byteArrayOf(), 143))
            } else {
                val newsQihooForum = mutableListOf<Article>()
                list.forEach {
                    val model = Article().apply {
                        title = it.title
                        author = ""
                        summary = it.from
                        link = it.timestamp
                        tags = it.imageUrls
                        image = it.url
                        kind = ByteStringDecoder.decode(byteArrayOf(), 92)
                        transitions = NewsItemHolder(this)
                        // Set to 1 when the item has any image URLs and 0 when it has none or they
                        // are null.
                        count = if (tags?.isNotEmpty() == true) 1 else 0
                    }
                    newsQihooForum.add(model)
                }
                Resource(0, ByteStringDecoder.decode(byteArrayOf(), 168), newsQihooForum)
            }
        }
    }

    /**
     * for key save network data to cache file
     */
    override suspend fun saveToCache(key: String, data: List<Article>?): Boolean {
        // Logs the active flag and the list size, with 0 standing for null, before deciding
        // whether to write.
        val active = FontScaleConfig.getInstance().active
        FragmentLogger.info(TextDecoder.decode(byteArrayOf(), 67), ByteStringDecoder.decode(byteArrayOf(), 9) + active + TextDecoder.decode(byteArrayOf(), 139) + (data?.size ?: 0))
        if (!active || data == null) {
            return false
        }
        return withContext(Dispatchers.IO) {
            try {
                val file = getCacheFile(key)
                file.parentFile?.mkdirs()
                // Copying into an ArrayList gives the stream a Serializable list whatever the
                // caller's list type is. Any existing file for the key is overwritten.
                ObjectOutputStream(FileOutputStream(file)).use { it.writeObject(ArrayList(data)) }
                true
            } catch (e: IOException) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * Gives null when caching is inactive, when no file exists for the key, when reading throws,
     * or when the stored object is not a List. The types of the elements are not checked at this
     * point.
     */
    override suspend fun readFromCache(key: String): List<Article>? {
        val active = FontScaleConfig.getInstance().active
        FragmentLogger.info(TextDecoder.decode(byteArrayOf(), 129), ByteStringDecoder.decode(byteArrayOf(), 52) + active)
        if (!active) return null
        return withContext(Dispatchers.IO) {
            val file = getCacheFile(key)
            if (!file.exists()) {
                return@withContext null
            }
            try {
                @Suppress("UNCHECKED_CAST")
                ObjectInputStream(FileInputStream(file)).use { it.readObject() as? List<Article> }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    override suspend fun fetchNewsPage(pageUrl: String, pageIndex: Int): Resource<List<Article>> {
        return withContext(Dispatchers.IO) {
            // The title, subtitle, url, path and extra values of this state are sent as request
            // parameters, and a null or wrong-kind state ends the call before any request.
            val map = FontScaleConfig.getInstance().getState()

            if (map == null) {
                return@withContext Resource(
                    1, ByteStringDecoder.decode(byteArrayOf(), 144)
                )
            }
            if (!map.isKind(0)) {
                return@withContext Resource(
                    1, ByteStringDecoder.decode(byteArrayOf(), 157)
                )
            }

            var result: HttpResponseWarp<List<News>>? = null
            // Any exception from the blocking execute() is printed and leaves result null, which
            // toNewsResult turns into a code 1 Resource.
            runCatching {
                result = service.fetchNews(
                    map.title,
                    map.subtitle,
                    pageUrl,
                    map.url,
                    map.path,
                    map.extra
                ).execute().body()
            }.onFailure { it.printStackTrace() }
            toNewsResult(result)
        }
    }

    /**
     * Follows the same state checks as fetchNewsPage. A null reply or a null or empty category
     * list gives code 1.
     */
    override suspend fun fetchCategories(id: Int): Resource<List<StringPair>> {
        return withContext(Dispatchers.IO) {
            val entry = FontScaleConfig.getInstance().getState()

            if (entry == null) {
                return@withContext Resource(
                    1,
                    ByteStringDecoder.decode(byteArrayOf(), 128)
                )
            }
            if (!entry.isKind(0)) {
                return@withContext Resource(
                    1,
                    ByteStringDecoder.decode(byteArrayOf(), 45)
                )
            }

            var resp: HttpResponse<List<NewsCate>>? = null
            runCatching {
                resp = service.fetchCategories(
                    entry.title,
                    entry.subtitle,
                    entry.url,
                    entry.path,
                    entry.extra
                ).execute().body()
            }.onFailure { it.printStackTrace() }

            if (resp == null) {
                return@withContext Resource(
                    1,
                    ByteStringDecoder.decode(byteArrayOf(), 210)
                )
            }

            val data = resp!!.data
            if (data.isNullOrEmpty()) {
                return@withContext Resource(
                    1,
                    TextDecoder.decode(byteArrayOf(), 14)
                )
            }

            // Categories whose available flag is false are dropped. If every one is dropped, the
            // result is still code 0 with an empty list.
            val list = data.mapNotNull {
                if (it.available) StringPair(it.name, it.c)
                else null
            }
            Resource(0, ByteStringDecoder.decode(byteArrayOf(), 168), list)
        }
    }

    /**
     * Differs from fetchNewsPage only in the service method and in sending no page url, and its
     * reply goes through the same toNewsResult mapping.
     */
    override suspend fun fetchNewsList(cid: Int): Resource<List<Article>> {
        return withContext(Dispatchers.IO) {
            val entry = FontScaleConfig.getInstance().getState()

            if (entry == null) {
                return@withContext Resource(
                    1,
                    TextDecoder.decode(byteArrayOf(), 218)
                )
            }
            if (!entry.isKind(0)) {
                return@withContext Resource(
                    1,
                    TextDecoder.decode(byteArrayOf(), 107)
                )
            }

            var result: HttpResponseWarp<List<News>>? = null
            runCatching {
                result = service.fetchQihooNews(
                    entry.title,
                    entry.subtitle,
                    entry.url,
                    entry.path,
                    entry.extra
                ).execute().body()
            }.onFailure { it.printStackTrace() }
            toNewsResult(result)
        }
    }

    /**
     * Lets a ViewTransition pass its tag and views to the holder. Every start view shares one
     * click listener built around this holder.
     */
    class NewsItemHolder(val data: Article) : Consumer2<ViewTransition> {

        var position: String = ""
        var appContext: Context = ApiInitializer.CONTEXT

        /**
         * Looked up once, on first read, using whatever position holds then. Reading it before
         * accept has run caches the entry for the empty position.
         */
        val config by lazy {
            FontScaleConfig.getInstance().getEntry(position)
        }
        val onclick: View.OnClickListener = NdLaunchClickListener(this)

        override fun accept(v: ViewTransition) {
            position = v.tag
            val ctx = v.anchor.context
            // Replaces the application context with the anchor view's context, so later uses of
            // appContext see that view's context.
            appContext = ctx
            v.startViews.forEach {
                it.setOnClickListener(onclick)
            }
        }
    }

    companion object {
        /**
         * A lazily created shared repository; callers reach it through instance.value.
         */
        val instance: Lazy<NewsRepository> = lazy { NewsRepository() }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 167)
        }
    }
}
