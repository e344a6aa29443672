/*
 * Holds a process-wide remote configuration in LiveData, seeded with a default RemoteConfig, and
 * refreshes it from the network. update either reuses a cached response that is still fresh or
 * calls startFetch. startFetch builds device and account entries on a background coroutine, signs
 * them with RequestSigner and passes the signature to ConfigLoader on the main thread. loadConfig
 * and the cached path of update parse a JSON payload into RemoteConfig and publish it through
 * postConfig only while no config is present. Readers and postConfig share the object's monitor.
 */
package app.codec.strings

import androidx.lifecycle.MutableLiveData
import app.codec.AppFlags
import app.core.AppProxy
import app.codec.env.Environment
import app.network.interceptor.JsonBodyInterceptor
import app.config.model.FieldNameTranslator
import app.core.data.ApiResult
import app.core.data.HttpClient2
import app.core.log.LogFactory
import app.core.net.AppServers
import app.core.net.HttpClients
import app.text.TextDecoder
import com.google.gson.Gson
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.json.JsonParser
import lib.text.AltTextDecoder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.schedulers.Schedulers

object OnlineConfig {

    private val configName: String = run {
        // decoded in place: each byte is XORed with the one before it, the first with a fixed key
        val bytes = byteArrayOf()
        // The loop runs from the last byte down, so each byte is XORed with a neighbour that has
        // not been changed yet.
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (14 xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
    }
    /**
     * Initial LiveData value, and the fallback getCurrentConfig returns when the LiveData holds
     * null.
     */
    internal val defaultConfig = RemoteConfig()
    /**
     * update treats null or disposed as meaning no request is in flight. In full mode update
     * disposes it and clears it.
     */
    internal var subscription: Disposable? = null
    /**
     * 45 minutes, which is 2,700,000 ms, compared in update against the age of a cached response.
     */
    private val expiryMillis by lazy { TimeUnit.MINUTES.toMillis(45) }

    /**
     * Built on first access. The client gains a JSON body interceptor, Gson maps field names
     * through FieldNameTranslator, and Rx calls are subscribed on the io scheduler.
     */
    internal val apiService: ConfigService by lazy {
        val builder = HttpClients.create(true, true).newBuilder()
        builder.addInterceptor(JsonBodyInterceptor())
        val client = builder.build()
        val gson = Gson().newBuilder()
            .setFieldNamingStrategy(FieldNameTranslator())
            .create()
        val retrofit = Retrofit.Builder()
            .baseUrl(AppServers.baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
        retrofit.create(ConfigService::class.java)
    }

    /**
     * Can still become null, because postConfig accepts a nullable config, so readers fall back to
     * defaultConfig or an empty string.
     */
    val configData = MutableLiveData(defaultConfig)
    /**
     * Has no value until the first postConfig.
     */
    val updatedAt = MutableLiveData<Long>()

    /**
     * Runs once, on first access to the object, after the property initializers above. Its return
     * value is discarded.
     */
    init {
        AltTextDecoder.decode(byteArrayOf(), 78)
    }

    /**
     * Launched on GlobalScope, so it is not tied to any lifecycle and each call starts a separate
     * coroutine.
     */
    private fun startFetch() {
        GlobalScope.launch {
            // The connection-state value depends on whether AppFlags.current is enabled.
            val connectionState = if (AppFlags.current.isEnabled())
                TextDecoder.decode(byteArrayOf(), 74)
            else
                TextDecoder.decode(byteArrayOf(), 15)

            // Must be mutable, because the account and environment entries are appended to the
            // device info.
            val entries: MutableList<Pair<String, String>> =
                RequestSigner.buildDeviceInfo()
            val nameBytes = byteArrayOf()
            for (index in nameBytes.size - 1 downTo 1) {
                nameBytes[index] = (nameBytes[index].toInt() xor nameBytes[index - 1].toInt()).toByte()
            }
            if (nameBytes.isNotEmpty()) nameBytes[0] = (211 xor nameBytes[0].toInt()).toByte()
            entries.add(Pair(String(nameBytes, Charsets.UTF_8), connectionState))

            val settings = AppProxy.config
            entries.add(Pair(AltTextDecoder.decode(byteArrayOf(), 116), settings.getSecret()))
            entries.add(Pair(TextDecoder.decode(byteArrayOf(), 22), settings.getUserId()))
            entries.add(
                Pair(
                    AltTextDecoder.decode(byteArrayOf(), 11),
                    if (Environment.isActive())
                        TextDecoder.decode(byteArrayOf(120, 81, 61, 61, 10), 244)
                    else
                        TextDecoder.decode(byteArrayOf(54, 103, 61, 61, 10), 218)
                )
            )

            // Signing runs over the finished list, so any entry added after this line is not
            // covered by the signature.
            var calculatedSum = RequestSigner.sign(entries)
            // ConfigLoader is built and load is called on the main thread, with the signature
            // wrapped in a Ref.ObjectRef.
            withContext(Dispatchers.Main) {
                ConfigLoader(Ref.ObjectRef<Any?>().also { it.element = calculatedSum }).load()
            }
        }
    }

    /**
     * LiveData.setValue must run on the main thread, which is why the callers launch this on
     * Dispatchers.Main. The lock is the same monitor used by getString and getCurrentConfig.
     */
    internal fun postConfig(config: RemoteConfig?) {
        synchronized(this) {
            configData.value = config
            updatedAt.value = System.currentTimeMillis()
        }
    }

    /**
     * Requests a payload through HttpClient2 on the io scheduler. It only logs if a config is
     * already present, and otherwise tries to parse and publish the payload.
     */
    fun loadConfig() {
        getTracker().debug(AltTextDecoder.decode(byteArrayOf(), 125))
        val apiResult = HttpClient2.client().request(TextDecoder.decode(byteArrayOf(), 175))
        val obs = apiResult.subscribeOn(Schedulers.io())

        val errorHandler: (Throwable) -> Unit = { error ->
            getTracker().error(error, AltTextDecoder.decode(byteArrayOf(), 36))
        }

        val reportHandler: () -> Unit = {
            getTracker().info(TextDecoder.decode(byteArrayOf(), 238))
        }

        val resultHandler: (ApiResult) -> Unit = { response ->
            val currentConfig = getCurrentConfig()
            when (currentConfig.hasConfig()) {
                true -> {
                    val logInstance = getTracker()
                    val bytes = byteArrayOf()
                    for (index in bytes.size - 1 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (205 xor bytes[0].toInt()).toByte()
                    logInstance.info(String(bytes, Charsets.UTF_8))
                }
                false -> {
                    val json = response.payload
                    val parsed = JsonParser.fromJson(json, RemoteConfig::class.java)
                    // A null parse, or a result without config, is only logged and never replaces
                    // the current value.
                    if (parsed != null && parsed.hasConfig()) {
                        GlobalScope.launch(Dispatchers.Main) {
                            postConfig(parsed)
                        }
                        getTracker().debug(AltTextDecoder.decode(byteArrayOf(), 57))
                    } else {
                        getTracker().info(TextDecoder.decode(byteArrayOf(), 124))
                    }
                }
            }
        }

        // The handlers map by position to onError, onComplete and onNext.
        obs.subscribeBy(errorHandler, reportHandler, resultHandler)
    }

    /**
     * Returns an empty string when the config, its params or the key is missing.
     */
    fun getString(key: String): String {
        val result = synchronized(this) {
            configData.value?.params
        }
        return result?.get(key) ?: ""
    }

    fun getTracker(): LogFactory.Logger {
        val logInstance = LogFactory.create(AltTextDecoder.decode(byteArrayOf(), 124))
        return logInstance
    }

    @Synchronized
    fun getCurrentConfig(): RemoteConfig {
        val configIn = configData.value
        return configIn ?: defaultConfig
    }

    /**
     * With full set to true, any subscription is disposed and a fetch starts at once. With full
     * set to false, the call returns if a subscription is active, and otherwise checks a cached
     * response before fetching.
     */
    fun update(full: Boolean) {
        val existingSub = subscription
        when {
            existingSub == null || existingSub.isDisposed -> { }
            else -> {
                val logInstance = getTracker()
                val bytes = byteArrayOf()
                for (index in bytes.size - 1 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 140).toByte()
                val oldPayload = String(bytes, Charsets.UTF_8)
                logInstance.debug(oldPayload)
                // A non-full update leaves an active request alone. A full update continues and
                // replaces it.
                if (!full) return
            }
        }

        when (full) {
            true -> {
                subscription?.dispose()
                subscription = null
            }
            false -> { }
        }

        when {
            full -> {
                startFetch()
            }
            else -> {
                val apiResult = HttpClient2.client().request(TextDecoder.decode(byteArrayOf(), 14))
                val obs = apiResult.subscribeOn(Schedulers.io())
                // Errors are ignored on this path, so a failed request starts no fetch. Completion
                // calls startFetch.
                val errorCheck: (Throwable) -> Unit = { _ -> }
                val fetchTask: () -> Unit = { startFetch() }
                // a cached config younger than the expiry time is used, otherwise a fresh fetch starts
                val expiryCheck: (ApiResult) -> Unit = { response ->
                    val diff = abs(response.timestamp - System.currentTimeMillis())
                    when {
                        diff < expiryMillis -> {
                            val activeConfig = getCurrentConfig()
                            // The payload is parsed only when no config is present. Otherwise
                            // restored is null and the code falls through to startFetch.
                            val restored = if (!activeConfig.hasConfig()) {
                                JsonParser.fromJson(response.payload, RemoteConfig::class.java)
                            } else null
                            when {
                                // The == true comparison sends both a null result and a
                                // config-less result to startFetch.
                                restored?.hasConfig() == true -> {
                                    GlobalScope.launch(Dispatchers.Main) {
                                        // Posted on the main thread because postConfig sets
                                        // LiveData values.
                                        postConfig(restored)
                                    }
                                    val logInstance = getTracker()
                                    val bytes = byteArrayOf()
                                    for (index in bytes.size - 1 downTo 1) {
                                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                    }
                                    if (bytes.isNotEmpty()) bytes[0] = (105 xor bytes[0].toInt()).toByte()
                                    logInstance.debug(String(bytes, Charsets.UTF_8))
                                }
                                else -> {
                                    startFetch()
                                }
                            }
                        }
                        else -> {
                            // A stale cached response always triggers a network fetch.
                            startFetch()
                        }
                    }
                }
                obs.subscribeBy(errorCheck, fetchTask, expiryCheck)
            }
        }
    }
}
