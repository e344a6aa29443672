/*
 * Sends a broadcast inside the app process through LocalBroadcastManager, using an action string
 * that AltTextDecoder produces at send time. As a Kotlin object, its init block runs once, on
 * first access, before the first send goes out.
 */
package app.broadcast2

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import base.app.core.AppComponentHolder.baseAppComponent
import text.TextDecoder
import text.alt.AltTextDecoder

object Broadcaster {

    // Decoded when the object is loaded; the results are not used
    init {
        AltTextDecoder.decode(byteArrayOf(), 65)
        AltTextDecoder.decode(byteArrayOf(), 140)
        TextDecoder.decode(byteArrayOf(), 159)
        AltTextDecoder.decode(byteArrayOf(), 16)
        TextDecoder.decode(byteArrayOf(), 161)
        TextDecoder.decode(byteArrayOf(), 92)
        TextDecoder.decode(byteArrayOf(), 126)
        TextDecoder.decode(byteArrayOf(), 230)
        TextDecoder.decode(byteArrayOf(), 165)
        TextDecoder.decode(byteArrayOf(), 74)
        AltTextDecoder.decode(byteArrayOf(), 141)
        TextDecoder.decode(byteArrayOf(), 216)
        TextDecoder.decode(byteArrayOf(), 160)
        AltTextDecoder.decode(byteArrayOf(), 87)
        AltTextDecoder.decode(byteArrayOf(), 136)
        TextDecoder.decode(byteArrayOf(), 199)
        AltTextDecoder.decode(byteArrayOf(), 204)
        TextDecoder.decode(byteArrayOf(), 170)
        TextDecoder.decode(byteArrayOf(), 165)
        TextDecoder.decode(byteArrayOf(), 46)
        AltTextDecoder.decode(byteArrayOf(), 64)
        AltTextDecoder.decode(byteArrayOf(), 2)
        TextDecoder.decode(byteArrayOf(), 17)
        AltTextDecoder.decode(byteArrayOf(), 64)
        AltTextDecoder.decode(byteArrayOf(), 34)
        TextDecoder.decode(byteArrayOf(), 52)
        AltTextDecoder.decode(byteArrayOf(), 200)
        AltTextDecoder.decode(byteArrayOf(), 105)
        TextDecoder.decode(byteArrayOf(), 197)
        TextDecoder.decode(byteArrayOf(), 243)
    }

    /**
     * The manager is looked up from the application that baseAppComponent supplies, so every call
     * reaches the same process-wide LocalBroadcastManager. Only receivers registered with that
     * manager in this process get the intent, and a new Intent is built on each call.
     */
    fun sendBroadcast2(context: Context) {
        LocalBroadcastManager.getInstance(baseAppComponent.application())
            .sendBroadcast(Intent(AltTextDecoder.decode(byteArrayOf(), 210)))
    }
}
