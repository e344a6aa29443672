/*
 * Reads the display width and height in pixels from the system Resources on every call, so the
 * values follow the current orientation.
 */
package core.common.app.kit.base.screen

import android.content.res.Resources

object ScreenMetrics {
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
