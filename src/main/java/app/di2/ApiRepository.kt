/*
 * Singleton that owns the feed API client, the request credentials, a ten-minute page-list cache
 * and a queue of preloaded comment batches. The first access runs init, which subscribes
 * PageListLoader on the IO scheduler: BatchCollector logs each non-empty batch and appends it to
 * pendingBatches under a lock, and ErrorLogger only logs the failure. The Retrofit service and
 * FeedComponent are built once, on first use, by their factory objects through lazy.
 */
package app.di2

import app.core.AppConfig
import app.core.AppProxy as AppParams
import app.core.net.AppServers
import app.news.NewsLoggers
import base.app.core.AppComponentHolder as BaseApp
import base.cache.ExpiringCache
import codec.StringDecoder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import retrofit2.converter.gson.GsonConverterFactory
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate

object ApiRepository {
    /**
     * Default lazy is synchronized, so ApiClientFactory runs once, on the first api() call, and
     * reads AppConfig's log flag only at that moment.
     */
    private val apiService by lazy(ApiClientFactory)

    /**
     * Written from an IO thread under synchronized(pendingBatches), so readers must lock the same
     * list before iterating or removing.
     */
    val pendingBatches = LinkedList<List<CommentBean>>()

    /**
     * Exposed as the Lazy itself, so callers decide when FeedComponent is built by reading value.
     */
    val componentLazy = lazy(ComponentFactory)

    /**
     * Runs on first access to the object, so any call such as token() starts the loader; the
     * Disposable is not kept, so nothing here cancels it.
     */
    init {
        AtomicReference<Any>()
        // Preloaded comment batches are collected into pendingBatches
        ObservableCreate<List<CommentBean>>(PageListLoader).subscribeOn(Schedulers.io())
            .subscribeBy(onError = ErrorLogger, onNext = BatchCollector)
    }

    /**
     * The loop runs from the last index down to 1, so each byte is combined with its neighbour
     * before that neighbour is changed; the first byte is then XORed alone with a fixed value.
     */
    val cacheKey = run {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 94).toByte()
        String(bytes, Charsets.UTF_8)
    }

    /**
     * The lifetime is TimeUnit.MINUTES.toMillis(10) = 600000 ms; fetchAll in ApiDataSource reads
     * this cache before querying pages.
     */
    val cacheStore = ExpiringCache<List<PageEntry>>(TimeUnit.MINUTES.toMillis(10))

    private object ApiClientFactory : (() -> FeedApiService) {
        override fun invoke(): FeedApiService {
            val httpBuilder = OkHttpClient.Builder().apply {
                // callTimeout bounds the whole call, including redirects and retries, while
                // readTimeout bounds each individual socket read.
                callTimeout(10, TimeUnit.SECONDS)
                readTimeout(10, TimeUnit.SECONDS)
                if (AppConfig.isLogEnabled()) {
                    val loggingInterceptor = HttpLoggingInterceptor(HttpLogger())
                    // BODY level logs headers and full request and response bodies.
                    loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                    addInterceptor(loggingInterceptor)
                }
            }

            val retrofitBuilder = Retrofit.Builder()
            val urlBytes = byteArrayOf()
            for (i in urlBytes.size - 1 downTo 1) {
                urlBytes[i] = (urlBytes[i].toInt() xor urlBytes[i - 1].toInt()).toByte()
            }
            if (urlBytes.isNotEmpty()) urlBytes[0] = (6 xor urlBytes[0].toInt()).toByte()
            // ifEmpty falls back to AppServers.baseUrl; Retrofit's build throws
            // IllegalArgumentException if the chosen URL does not end with a slash.
            val retrofit = retrofitBuilder.baseUrl(String(urlBytes, Charsets.UTF_8).ifEmpty { AppServers.baseUrl })
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpBuilder.build())
                .build()

            return retrofit.create(FeedApiService::class.java)
        }
    }

    /**
     * Empty batches are neither logged nor queued; the unchecked cast to List<CommentBean> relies
     * on the loader's declared element type.
     */
    private object BatchCollector : (List<*>) -> Unit {
        override operator fun invoke(batch: List<*>) {
            if (batch.isNotEmpty()) {
                val logger = NewsLoggers.apiLogger()
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (186 xor bytes[0].toInt()).toByte()
                // The log line ends with the batch size followed by a closing bracket.
                logger.d(String(bytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 10) + batch.size + "]")
                synchronized(pendingBatches) {
                    pendingBatches.add(batch as List<CommentBean>)
                }
            }
        }
    }

    /**
     * Gets the Application from the base component's provider and returns the component of a new
     * FeedModule; componentLazy calls this only once.
     */
    private object ComponentFactory : (() -> FeedComponent) {
        override fun invoke(): FeedComponent {
            val application = BaseApp.baseAppComponent.applicationProvider.get()
            return FeedModule(application).component
        }
    }

    /**
     * onError ends the loader stream, so after this runs no further batches reach BatchCollector;
     * only the message is logged, not the stack trace.
     */
    private object ErrorLogger : (Throwable) -> Unit {
        override operator fun invoke(error: Throwable) {
            val logger = NewsLoggers.apiLogger()
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (186 xor bytes[0].toInt()).toByte()
            logger.d(String(bytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 166) + error.message + "]")
        }
    }



    fun api(): FeedApiService = apiService

    interface DataSource {
        fun fetchPage(page: Int, size: Int): Observable<List<CommentBean>>
        fun fetchAll(): Observable<List<PageEntry>>
    }

    /**
     * A missing token becomes "", so request parameters are never null.
     */
    fun token(): String {
        val token = AppParams.getToken()
        return token ?: ""
    }

    fun deviceId(): String =
        AppParams.getDeviceId()
}
