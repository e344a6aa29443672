/*
 * Reports the display width in pixels from the system Resources, read again on every access.
 */
package common.util.display

import android.content.res.Resources

object ScreenMetrics {
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels
}
