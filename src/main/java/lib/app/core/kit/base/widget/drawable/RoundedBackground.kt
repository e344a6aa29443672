/*
 * A GradientDrawable filled with one solid color; setRadius applies the same pixel radius to all
 * four corners.
 */
package lib.app.core.kit.base.widget.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable

class RoundedBackground(context: Context?, color: Int) : GradientDrawable() {
    init {
        setColor(color)
    }

    fun setRadius(radius: Int) {
        cornerRadius = radius.toFloat()
    }
}
