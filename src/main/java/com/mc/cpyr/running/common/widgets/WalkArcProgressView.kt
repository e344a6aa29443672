/*
 * Draws a square arc gauge: a full arc in progressColor, then a partial arc over it whose length
 * follows a 0–100 percentage. Colours, angles, stroke divisor and a gradient switch are read from
 * XML once in init. onMeasure forces height to equal width, onSizeChanged rebuilds the gradient
 * for the new size, and draw derives stroke width and arc bounds from the width. setPercentage
 * stores the value and invalidates, so each change causes a redraw.
 */
package com.mc.cpyr.running.common.widgets

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import net.kandroidrz.pfpctseasy.hb.R

class WalkArcProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private var paint: Paint? = null
    private var gradient: LinearGradient? = null
    /**
     * Fallback for divisor; the stroke is (width / 2) / divisor pixels thick.
     */
    private val defaultDivisor = 8
    /**
     * Degrees clockwise from 3 o'clock, as Canvas.drawArc uses them; defaults 150 and 240 end at
     * 30, leaving a 120 degree gap centred on the bottom.
     */
    private var startAngle: Float = 150f
    private var sweepAngle: Float = 240f
    private var progressColor: Int
    private var trackColor: Int
    private var divisor: Int
    /**
     * Fraction of sweepAngle to fill, on a 0 to 100 scale.
     */
    private var percentage: Float = 0f
    private var useGradient: Boolean
    private var gradientStartColor: Int
    private var gradientEndColor: Int
    private var arcRect: RectF? = null

    init {
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.WalkArcProgressView
        )
        startAngle = typedArray.getFloat(6, 150f)
        sweepAngle = typedArray.getFloat(1, 240f)
        progressColor = typedArray.getColor(
            0,
            ContextCompat.getColor(context, R.color.sl7)
        )
        trackColor = typedArray.getColor(
            4, ContextCompat.getColor(
                context,
                R.color.tl5
            )
        )
        divisor = typedArray.getInt(5, defaultDivisor)
        useGradient = typedArray.getBoolean(3, false)
        gradientStartColor = typedArray.getColor(
            7,
            ContextCompat.getColor(context, R.color.tl5)
        )
        gradientEndColor = typedArray.getColor(
            2,
            ContextCompat.getColor(context, R.color.tl5)
        )
        typedArray.recycle()
        paint = Paint().apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        paint?.let { paint ->
            val divisor = width / 2
            // Example for width 400: half-width 200, stroke 200 / 8 = 25, and the rect spans 12 to
            // 388 so the stroke stays inside the view; integer division drops the half pixel.
            val sectWidth = divisor / this.divisor
            paint.shader = null
            paint.strokeWidth = sectWidth.toFloat()
            paint.color = progressColor
            val centerY = height / 2
            // Bounds are computed on the first draw and reused on every later one.
            arcRect = arcRect ?: RectF().also {
                it.set(
                    (sectWidth / 2).toFloat(),
                    (sectWidth / 2).toFloat(),
                    (divisor * 2 - (sectWidth / 2)).toFloat(),
                    (divisor * 2 - (sectWidth / 2)).toFloat()
                )
            }
            canvas?.drawArc(
                arcRect!!, startAngle, sweepAngle, false,
                paint
            )
            // With the gradient on, the shader takes over from the paint colour; otherwise the
            // partial arc uses trackColor.
            if (useGradient)
                paint.shader = gradient
            else
                paint.color = trackColor
            // For example, percentage 50 with sweep 240 gives a 120 degree arc.
            canvas?.drawArc(
                arcRect!!, startAngle,
                ((sweepAngle / 100f) * percentage), false, paint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is set to the width so the circle built from the width fits.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient runs from the top edge to the bottom, so colours change vertically.
        gradient = LinearGradient(width.toFloat(), 0f, width.toFloat(), height.toFloat(), gradientStartColor, gradientEndColor, Shader.TileMode.MIRROR)
    }

    @Keep
    fun setPercentage(percentage: Float) {
        // @Keep keeps this setter through code shrinking.
        this.percentage = percentage
        invalidate()
    }

}
