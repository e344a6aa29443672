/*
 * Reads and writes entries of the servers' key-value store at base/kv/key, wrapping each blocking
 * OkHttp call in an RxJava source that runs when subscribed. Responses are parsed into ApiResult
 * with Gson; client() shares one instance built on a client that retries failed connections and
 * does not log.
 */
package app.core.data

import app.core.net.AppServers
import app.core.net.HttpClients
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

// client of the servers' key-value store
class HttpClient2(private val http: OkHttpClient, private val gson: Gson) {

    /**
     * addPathSegment percent-encodes the key, so a key such as a/b becomes the single segment
     * a%2Fb.
     */
    private fun url(key: String) = AppServers.baseUrl.toHttpUrl().newBuilder().addPathSegment("kv").addPathSegment(key).build()

    // empty when nothing is stored under the key
    fun request(key: String): Maybe<ApiResult> = Maybe.fromCallable {
        http.newCall(Request.Builder().url(url(key)).build()).execute().use { response ->
            when {
                // null makes Maybe.fromCallable complete without a value.
                response.code == 404 -> null
                // Any other non-2xx code fails the source with an IOException naming the code.
                !response.isSuccessful -> throw IOException("HTTP " + response.code)
                else -> gson.fromJson(response.body!!.string(), ApiResult::class.java)
            }
        }
    }

    // strings are stored as they are, other values as JSON
    fun save(key: String, value: Any): Single<ApiResult> = Single.fromCallable {
        // Saving the string hi stores hi, while a list [1,2] is stored as its JSON text.
        val text = value as? String ?: gson.toJson(value)
        val request = Request.Builder().url(url(key)).put(text.toRequestBody()).build()
        http.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
            gson.fromJson(response.body!!.string(), ApiResult::class.java)
        }
    }

    companion object {
        private val instance by lazy { HttpClient2(HttpClients.create(true, false), Gson()) }

        @JvmStatic
        fun client(): HttpClient2 = instance
    }
}
