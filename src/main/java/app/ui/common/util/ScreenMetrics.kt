/*
 * Reports the display width in pixels from the system Resources' display metrics.
 */
package app.ui.common.util

import android.content.res.Resources

object ScreenMetrics {
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
