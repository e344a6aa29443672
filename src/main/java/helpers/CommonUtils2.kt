/*
 * Returns a new Handler on the main thread's looper on each call, for posting work to the UI
 * thread.
 */
package helpers

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

object CommonUtils2 {
    fun with(fragment: Fragment) = Handler(Looper.getMainLooper())
}
