/*
 * Application callback whose only work runs on application creation, where it writes four decoded
 * key/value pairs into the shared StringStore. The attach, terminate, low-memory and trim hooks do
 * nothing, and the callback reports a fixed priority and no deferral.
 */
package com.mc.cpyr.lib_common.deeplink

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import guard.text.codec.strings.decode.impl.TextDecoder
import app.store.StringStore
import shared.text.codec.bytes.decoder.ByteStringDecoder

class GameDeepLinkCallback : IAppCallback {
    override fun priority(): Int {
        return 0
    }

    override fun attachBaseContext(application: Application, appCallback: Context) {
    }

    override fun isDeferred(): Boolean {
        return false
    }

    override fun onCreate(application: Application) {

        val store = StringStore.getStore()
        // Each pair is chained on the return value of the previous put, starting from the instance
        // that getStore returns. Keys and values mix the two decoders.
        store.put(ByteStringDecoder.decode(byteArrayOf(), 216), ByteStringDecoder.decode(byteArrayOf(), 4))
            .put(TextDecoder.decode(byteArrayOf(), 243), TextDecoder.decode(byteArrayOf(), 60))
            .put(ByteStringDecoder.decode(byteArrayOf(), 243), ByteStringDecoder.decode(byteArrayOf(), 76))
            .put(ByteStringDecoder.decode(byteArrayOf(), 138), TextDecoder.decode(byteArrayOf(), 94))
    }


    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTrimMemory(application: Application, appCallback: Int) {
    }
}
