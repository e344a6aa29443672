/*
 * Computes the rectangle of an anchor view from its window location and measured size, then shifts
 * it by the given offsets. The real display size comes from a WindowManager taken from the
 * anchor's context. It is fetched once for the width and once for the height. The location is
 * wrapped into the screen bounds before the measured size is added to it.
 */
package app.popup.util

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import e.h.b.a.a.a as AltTextDecoder

fun getViewRect(anchor: View, offsetX: Int, offsetY: Int): Rect {
    val location = IntArray(2)
    anchor.getLocationInWindow(location)

    val wm = anchor.context.getSystemService(AltTextDecoder.a(byteArrayOf(), 177)) as WindowManager
    val metrics = DisplayMetrics().also {
        wm.defaultDisplay.getRealMetrics(it)
    }

    val screenWidth = metrics.widthPixels

    val wmHeight = anchor.context.getSystemService(AltTextDecoder.a(byteArrayOf(), 124)) as WindowManager
    val metricsHeight = DisplayMetrics().also {
        wmHeight.defaultDisplay.getRealMetrics(it)
    }

    val screenHeight = metricsHeight.heightPixels

    // Wrap the window location into the bounds of the real screen size
    var left = location[0] % screenWidth
    var top = location[1] % screenHeight

    // Kotlin's % keeps the sign of the dividend, so a negative remainder is moved back into range.
    // For example, left -100 on a screen 1080 wide becomes 980.
    if (left < 0) left += screenWidth
    if (top < 0) top += screenHeight

    val result = Rect()
    // Uses the measured sizes, so an anchor that has not been measured yet gives a zero-sized
    // rectangle.
    val right = anchor.measuredWidth + left
    val bottom = anchor.measuredHeight + top
    result.set(left, top, right, bottom)
    // The offsets are subtracted, so positive values move the rectangle left and up.
    result.offset(-offsetX, -offsetY)
    return result
}
