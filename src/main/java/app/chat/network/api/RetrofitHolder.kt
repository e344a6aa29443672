package app.chat.network.api

import base.lib.net.http.HttpClientFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHolder {
    init {
        e.h.b.a.a.a.a(byteArrayOf(), 31)
    }
    private val baseUrl: String = e.h.b.a.a.a.a(byteArrayOf(), 83)

    val api: RedPackApi by lazy {
        val client = HttpClientFactory.create(
            true,
            false
        ).newBuilder().build()

        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(u.a.a.a.f.b(v.a.a.i.a.c_3))
            .client(client)
            .build()
            .create(RedPackApi::class.java)
    }

    init {
        e.h.b.a.a.a.a(byteArrayOf(), 5)
    }

}
