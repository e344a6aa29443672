/*
 * Singleton that builds the RedPackApi client once, on the first read of api. It uses the app's
 * base URL, Gson for bodies and an RxJava3 adapter that subscribes on the io scheduler. The init
 * blocks and baseUrl run in declaration order when the object loads.
 */
package app.chat.network.api

import app.core.net.AppServers
import app.core.net.HttpClients as HttpClientFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.schedulers.Schedulers

object RetrofitHolder {
    init {
        e.h.b.a.a.a.a(byteArrayOf(), 31)
    }
    private val baseUrl: String = AppServers.baseUrl

    /**
     * lazy is synchronized by default, so concurrent first reads still build only one client.
     */
    val api: RedPackApi by lazy {
        val client = HttpClientFactory.create(
            true,
            false
        ).newBuilder().build()

        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .client(client)
            .build()
            .create(RedPackApi::class.java)
    }

    init {
        e.h.b.a.a.a.a(byteArrayOf(), 5)
    }

}
