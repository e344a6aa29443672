package app.net

import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.Response

object NetworkModule {

    // one dispatcher shared by the app's HTTP clients
    val dispatcher = Dispatcher()

    // hands each request to the network as it is: the news API has no page parameter, so answers are not kept
    class NetworkInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
    }

    // names the client in each request
    class ClientInterceptor(private val userAgent: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response =
            chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
    }
}
