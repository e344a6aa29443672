package app.coins.api

import e.h.b.a.a.a.a as AltTextDecoder
import e.n.a.a.b.b.a as HttpClientProvider
import e0.a0_2

class CoinsClient {
    private val retrofit: a0_2 by v.a.a.h.a.m0 {
        a0_2.b().apply {
            a(AltTextDecoder.a(byteArrayOf(), 225))
            c(HttpClientProvider.a(true, false))
            e.add(u.a.a.a.f.b(v.a.a.i.a.c_3))
            d.add(e0.f0.a.a.c())
        }.b()
    }

    val coinsApi: CoinsApi
        get() = retrofit.b(CoinsApi::class.java)

    companion object {
        private val instance : CoinsClient by v.a.a.h.a.l0( LazyThreadSafetyMode.SYNCHRONIZED) { CoinsClient() }

        fun getInstance(): CoinsClient = instance
    }
}
