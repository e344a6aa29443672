/*
 * Gathers small helpers for log-level checks, short toasts from fragments and Glide image loading
 * into ImageViews.
 */
package app.ktx

import android.graphics.Bitmap
import android.util.Log
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation

object CommonUtils2 {
    private const val TAG = "CommonUtils2"

    /**
     * level is an offset from Log.VERBOSE (2): 0 checks VERBOSE, 1 checks DEBUG (3), 4 checks
     * ERROR (6), all under the tag CommonUtils2.
     */
    fun isLoggable(level: Int) = Log.isLoggable(TAG, Log.VERBOSE + level)

    fun isLoggingEnabled(level: Int) = isLoggable(level)

    fun showToast(fragment: Fragment, message: String) {
        // requireContext throws if the fragment is not attached to a context.
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun loadImage(view: ImageView, url: String?, circle: Boolean, transform: Transformation<Bitmap>, iconRes: Int) {
        // circle wins over transform: when it is true the given transformation is not applied, and
        // iconRes serves as both placeholder and error image.
        val request = Glide.with(view).load(url).placeholder(iconRes).error(iconRes)
        (if (circle) request.circleCrop() else request.transform(transform)).into(view)
    }
}
