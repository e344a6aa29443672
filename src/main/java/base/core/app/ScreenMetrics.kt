/*
 * Returns the screen height and width in pixels, taken from the system display metrics.
 */
package base.core.app

import android.content.res.Resources

object ScreenMetrics {
    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
