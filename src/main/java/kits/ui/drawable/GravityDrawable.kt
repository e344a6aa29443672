package kits.ui.drawable

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.view.Gravity

// Draws the drawable it wraps at its own size, placed in the bounds by gravity.
class GravityDrawable(drawable: Drawable) : DrawableWrapper(drawable) {
    var gravity = Gravity.FILL
    private val placed = Rect()

    override fun draw(canvas: Canvas) {
        val inner = drawable ?: return
        val w = if (inner.intrinsicWidth > 0) inner.intrinsicWidth else bounds.width()
        val h = if (inner.intrinsicHeight > 0) inner.intrinsicHeight else bounds.height()
        Gravity.apply(gravity, w, h, bounds, placed)
        inner.bounds = placed
        inner.draw(canvas)
    }
}
