// Stand-in for the core SDK's thread helper: runs a task on the main thread.
package com.brilavan.core.common.utils

import android.os.Handler
import android.os.Looper

object ThreadUtil {

    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun runOnUiThread(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else main.post(task)
    }
}
