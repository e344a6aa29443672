// Stand-in for AutoSize: the screen's size in pixels.
package me.jessyan.autosize.utils

import android.content.Context

object ScreenUtils {
    @JvmStatic
    fun getScreenSize(context: Context): IntArray =
        context.resources.displayMetrics.let { intArrayOf(it.widthPixels, it.heightPixels) }
}
