package app.base.common.util

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

class LifecycleTaskRunner(val fragment: Fragment) {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post(task)
    }
}
