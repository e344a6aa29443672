/*
 * Builds a single Retrofit instance on first use, with AppServers.baseUrl, an HttpClients client,
 * an RxJava3 adapter on the io scheduler and Gson conversion. It hands out CoinsApi proxies
 * through a synchronized lazy singleton.
 */
package app.coins.api

import app.core.net.AppServers
import app.core.net.HttpClients
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.converter.gson.GsonConverterFactory

class CoinsClient {
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder().apply {
            baseUrl(AppServers.baseUrl)
            client(HttpClients.create(true, false))
            callAdapterFactories().add(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            converterFactories().add(GsonConverterFactory.create())
        }.build()
    }

    val coinsApi: CoinsApi
        get() = retrofit.create(CoinsApi::class.java)

    companion object {
        private val lazyInstance : CoinsClient by lazy( LazyThreadSafetyMode.SYNCHRONIZED) { CoinsClient() }

        fun getInstance(): CoinsClient = lazyInstance
    }
}
