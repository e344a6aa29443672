/*
 * Wraps the view's current background in a ripple tinted by the color resource. With no mask, the
 * ripple is clipped to that background.
 */
package lib.ui.view.ext

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun View.createEffect(@ColorRes colorRes: Int) {
    background = RippleDrawable(ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)), background, null)
}
