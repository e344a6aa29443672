/*
 * Builds OkHttp clients with 15-second connect and 30-second read timeouts, with a choice of
 * retrying failed connections and logging requests.
 */
package app.core.net

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object HttpClients {
    @JvmStatic
    fun create(retryOnFailure: Boolean, logRequests: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(retryOnFailure)
        if (logRequests) {
            // BASIC logs the request line and the response code, size and time, without headers or
            // bodies.
            builder.addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
        }
        return builder.build()
    }
}
