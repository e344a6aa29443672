/*
 * Returns the display width in pixels from the system Resources, not from any Activity's
 * configuration.
 */
package lib.app.core.kit.base.ui

import android.content.res.Resources

object ScreenMetrics {
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
