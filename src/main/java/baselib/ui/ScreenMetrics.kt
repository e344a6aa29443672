/*
 * Returns the screen width in pixels from the system display metrics.
 */
package baselib.ui

import android.content.res.Resources

object ScreenMetrics {
    fun width(): Int = Resources.getSystem().displayMetrics.widthPixels
}
