/*
 * Reads the screen width and height in pixels from the system display metrics.
 */
package app.common

import android.content.res.Resources

object ScreenMetrics {
    fun width(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun height(): Int = Resources.getSystem().displayMetrics.heightPixels
}
