/*
 * Returns a new Handler bound to the main looper on each call, for posting to the UI thread.
 */
package lib.app.vest.mine

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

object CommonUtils2 {
    fun from(fragment: Fragment) = Handler(Looper.getMainLooper())
}
