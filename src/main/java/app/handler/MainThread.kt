package app.handler

import android.os.Handler
import android.os.Looper

// runs a block on the main thread: at once when called there, else posted to the main looper
object MainThread {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun execute(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }
}
