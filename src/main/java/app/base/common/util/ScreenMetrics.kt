/*
 * Reads the screen width in pixels from the system display metrics.
 */
package app.base.common.util

import android.content.res.Resources

object ScreenMetrics {
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
