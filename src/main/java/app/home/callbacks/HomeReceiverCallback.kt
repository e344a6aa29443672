/*
 * Logs each action the receiver reports, along with whether the given MainActivity is finishing,
 * and does nothing else.
 */
package app.home.callbacks

import android.util.Log
import com.tz.gg.kits.kl.KHReceiver
import com.xd.run.main.view.activity.MainActivity

class HomeReceiverCallback(private val activity: MainActivity) : KHReceiver.Callback {
    override fun onAction(action: String) {
        Log.d("MainActivity", "system key $action, finishing=${activity.isFinishing}")
    }
}
