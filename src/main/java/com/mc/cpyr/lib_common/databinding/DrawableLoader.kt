package com.mc.cpyr.lib_common.databinding

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import base.app.core.AppComponentHolder
import com.github.forjrking.drawable.Shape

// builds a shape drawable: its corners, a fill colour, or a gradient of two colours (and a centre one, -1 or empty for none)
object DrawableLoader {

    enum class GradientAngle(val orientation: GradientDrawable.Orientation) {
        LEFT_RIGHT(GradientDrawable.Orientation.LEFT_RIGHT)
    }

    @JvmStatic
    fun create(shape: Shape) = Builder(shape)

    class Builder(shape: Shape) {
        private val drawable = GradientDrawable().apply { this.shape = shape.value }

        fun corners(radius: Float) = apply { drawable.cornerRadius = radius }

        fun cornerRadius(radius: Float) = corners(radius)

        fun cornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) = apply {
            drawable.cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        }

        fun fill(color: String) = apply { drawable.setColor(Color.parseColor(color)) }

        fun solidColor(color: String) = fill(color)

        fun gradient(angle: GradientAngle, startColorRes: Int, endColorRes: Int, centerColorRes: Int) =
            gradientColorRes(angle, startColorRes, endColorRes, centerColorRes)

        fun gradient(angle: GradientAngle, startColor: String, endColor: String, centerColor: String) =
            gradientColors(angle, startColor, endColor, centerColor)

        fun gradientColorRes(angle: GradientAngle, startColorRes: Int, endColorRes: Int, centerColorRes: Int) = apply {
            val context = AppComponentHolder.baseAppComponent.contextProvider.get()
            val colors = (if (centerColorRes == -1) listOf(startColorRes, endColorRes) else listOf(startColorRes, centerColorRes, endColorRes))
                .map { ContextCompat.getColor(context, it) }
            drawable.orientation = angle.orientation
            drawable.colors = colors.toIntArray()
        }

        fun gradientColors(angle: GradientAngle, startColor: String, endColor: String, centerColor: String) = apply {
            drawable.orientation = angle.orientation
            drawable.colors = (if (centerColor.isEmpty()) listOf(startColor, endColor) else listOf(startColor, centerColor, endColor))
                .map { Color.parseColor(it) }.toIntArray()
        }

        fun build(): Drawable = drawable
    }
}
