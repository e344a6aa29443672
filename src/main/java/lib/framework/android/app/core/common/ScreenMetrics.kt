/*
 * Gives the display width in pixels from system resources, so no context is needed.
 */
package lib.framework.android.app.core.common

import android.content.res.Resources

object ScreenMetrics {
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
