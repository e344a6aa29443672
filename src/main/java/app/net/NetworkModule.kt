package app.net

import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.Response

object NetworkModule {

    // one dispatcher shared by the app's HTTP clients
    val dispatcher = Dispatcher()

    // lets the client's cache keep answers the server sent without cache headers
    class NetworkInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            return if (response.header("Cache-Control") == null) {
                response.newBuilder().header("Cache-Control", "public, max-age=60").build()
            } else {
                response
            }
        }
    }

    // names the client in each request
    class ClientInterceptor(private val userAgent: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response =
            chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
    }
}
