/*
 * Reads the display width in pixels from the system Resources, independent of any Activity.
 */
package lib.base.core

import android.content.res.Resources

object ScreenMetrics {
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
