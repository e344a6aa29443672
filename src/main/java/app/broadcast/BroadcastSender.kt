/*
 * Sends a local broadcast with no extras, whose action string is produced by V when the object is
 * first used. Only receivers registered through LocalBroadcastManager for that action in this
 * process receive it.
 */
package app.broadcast

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import base.app.core.AppComponentHolder

object BroadcastSender {
    // 初始化时解码的字符串，结果未使用
    init {
        r.a.a.a.b.j.a.V(byteArrayOf(), 192)
        e.h.b.a.a.a.a(byteArrayOf(), 72)
        r.a.a.a.b.j.a.V(byteArrayOf(), 165)
        e.h.b.a.a.a.a(byteArrayOf(), 89)
        r.a.a.a.b.j.a.V(byteArrayOf(), 111)
        r.a.a.a.b.j.a.V(byteArrayOf(), 191)
        e.h.b.a.a.a.a(byteArrayOf(), 96)
        r.a.a.a.b.j.a.V(byteArrayOf(), 124)
        r.a.a.a.b.j.a.V(byteArrayOf(), 229)
        r.a.a.a.b.j.a.V(byteArrayOf(), 108)
        r.a.a.a.b.j.a.V(byteArrayOf(), 159)
        r.a.a.a.b.j.a.V(byteArrayOf(), 47)
        e.h.b.a.a.a.a(byteArrayOf(), 193)
        e.h.b.a.a.a.a(byteArrayOf(), 254)
        r.a.a.a.b.j.a.V(byteArrayOf(), 176)
        e.h.b.a.a.a.a(byteArrayOf(), 107)
        r.a.a.a.b.j.a.V(byteArrayOf(), 199)
        r.a.a.a.b.j.a.V(byteArrayOf(), 219)
        e.h.b.a.a.a.a(byteArrayOf(), 8)
        e.h.b.a.a.a.a(byteArrayOf(), 166)
        r.a.a.a.b.j.a.V(byteArrayOf(), 8)
        e.h.b.a.a.a.a(byteArrayOf(), 76)
        e.h.b.a.a.a.a(byteArrayOf(), 177)
        e.h.b.a.a.a.a(byteArrayOf(), 135)
        e.h.b.a.a.a.a(byteArrayOf(), 123)
        r.a.a.a.b.j.a.V(byteArrayOf(), 239)
        e.h.b.a.a.a.a(byteArrayOf(), 169)
        r.a.a.a.b.j.a.V(byteArrayOf(), 112)
        e.h.b.a.a.a.a(byteArrayOf(), 11)
    }

    /**
     * Kotlin runs initializers in declaration order, so this is computed after the init block. It
     * is nullable and goes straight into the Intent constructor.
     */
    private val BROADCAST_ACTION: String? = r.a.a.a.b.j.a.V(byteArrayOf(), 249)
    fun notifyUpdate() {
        // The context comes from the app component's provider, so notifyUpdate takes no arguments
        // and callers need no Activity or Fragment.
        val context = AppComponentHolder.baseAppComponent.applicationProvider.get()
        val intent = Intent(BROADCAST_ACTION)
        // Delivery is posted to the main looper, so receivers run after this call returns. The
        // boolean result, whether any receiver matched, is ignored.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
