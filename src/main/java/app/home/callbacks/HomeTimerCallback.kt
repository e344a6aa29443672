/*
 * When run, logs whether the given MainActivity is finishing, and changes nothing.
 */
package app.home.callbacks

import android.util.Log
import com.xd.run.main.view.activity.MainActivity

class HomeTimerCallback(private val activity: MainActivity) : Runnable {
    override fun run() {
        Log.d("MainActivity", "home shown 15 s, finishing=${activity.isFinishing}")
    }
}
