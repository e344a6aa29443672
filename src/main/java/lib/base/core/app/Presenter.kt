package lib.base.core.app

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

class Presenter(val fragment: Fragment) {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post(task)
    }
}
