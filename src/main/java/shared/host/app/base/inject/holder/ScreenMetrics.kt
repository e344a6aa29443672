/*
 * Returns the display height in pixels from the system Resources, read again on each call.
 */
package shared.host.app.base.inject.holder

import android.content.res.Resources

object ScreenMetrics {
    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
