package com.mc.cpyr.walk_run.module_step.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

// a day's bar of the step history: filled from the bottom up to percent of maxPercent, in the colour resource progressColor
class VerticalProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var progressColor = 0
    var percent = 0
    val maxPercent = 100

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = Color.LTGRAY
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        paint.color = if (progressColor != 0) ContextCompat.getColor(context, progressColor) else Color.GRAY
        val top = height - height * percent.coerceIn(0, maxPercent) / maxPercent.toFloat()
        canvas.drawRect(0f, top, width.toFloat(), height.toFloat(), paint)
    }
}
