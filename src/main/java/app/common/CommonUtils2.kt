/*
 * Small helpers for fragments and views that put work on the main thread, show short feedback,
 * load images through Glide, check a log tag and tear down web views.
 */
package app.common

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

object CommonUtils2 {
    fun getHandler(fragment: Fragment) = Handler(Looper.getMainLooper())

    private const val TAG = "CommonUtils2"

    /**
     * The level is added to VERBOSE (2), so 0 checks verbose, 1 debug and 2 info.
     */
    fun isLoggable(level: Int) = Log.isLoggable(TAG, Log.VERBOSE + level)

    fun requestManagerOf(view: View) = Glide.with(view)

    fun showToast(fragment: Fragment, message: String) {
        // requireContext throws if the fragment is not attached to a context.
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun of(fragment: Fragment) = ContextCompat.getMainExecutor(fragment.requireContext())

    fun cleanup(container: ViewGroup) {
        // Only direct children are checked; children that are not WebViews are left alone.
        for (i in 0 until container.childCount) (container.getChildAt(i) as? WebView)?.destroy()
    }
}
