/*
 * Reads the screen height and width in pixels from the system display metrics, so no Context is
 * needed.
 */
package base.common

import android.content.res.Resources

object ScreenMetrics {
    fun getCornerHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    fun getWindowWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
