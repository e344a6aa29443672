/*
 * Converts 16 dp to pixels, rounded; at density 2.0, 32.5 truncates to 32.
 */
package com.base.lib.android.ui.base

import android.content.res.Resources

object ScreenMetrics {
    fun defaultInset(): Int = (16 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
