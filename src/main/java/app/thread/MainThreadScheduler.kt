package app.thread

import android.os.Handler
import android.os.Looper

class MainThreadScheduler private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post(task)
    }

    companion object {
        private val shared by lazy { MainThreadScheduler() }

        @JvmStatic
        fun instance(): MainThreadScheduler = shared
    }
}
