package lib.app.core.kit.base.widget.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable

class RoundedBackground(context: Context?, color: Int) : GradientDrawable() {
    init {
        setColor(color)
    }

    var radius: Float
        get() = cornerRadius
        set(value) {
            cornerRadius = value
        }

    fun setRadius(radius: Int) {
        cornerRadius = radius.toFloat()
    }
}
