// Stand-in for the forjrking drawable library's DrawableBuilder: builds a GradientDrawable of the shape, colour and corner radius set.
package com.github.forjrking.drawable

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class DrawableBuilder {
    private var shape = Shape.RECTANGLE
    private var solidColor = Color.TRANSPARENT
    private var cornerRadius = 0f

    fun shape(shape: Shape) = apply { this.shape = shape }

    fun solidColor(color: Int) = apply { solidColor = color }

    fun cornerRadius(radius: Float) = apply { cornerRadius = radius }

    fun build(): Drawable = GradientDrawable().also {
        it.shape = shape.value
        it.setColor(solidColor)
        it.cornerRadius = cornerRadius
    }
}
