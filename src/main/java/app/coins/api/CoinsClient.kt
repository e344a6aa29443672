package app.coins.api

import e.h.b.a.a.a.a as AltTextDecoder
import e.n.a.a.b.b.a as HttpClientProvider
import retrofit2.Retrofit as a0_2
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.converter.gson.GsonConverterFactory

class CoinsClient {
    private val retrofit: a0_2 by lazy {
        a0_2.Builder().apply {
            baseUrl(AltTextDecoder.a(byteArrayOf(), 225))
            client(HttpClientProvider.a(true, false))
            callAdapterFactories().add(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            converterFactories().add(GsonConverterFactory.create())
        }.build()
    }

    val coinsApi: CoinsApi
        get() = retrofit.create(CoinsApi::class.java)

    companion object {
        private val instance : CoinsClient by lazy( LazyThreadSafetyMode.SYNCHRONIZED) { CoinsClient() }

        fun getInstance(): CoinsClient = instance
    }
}
