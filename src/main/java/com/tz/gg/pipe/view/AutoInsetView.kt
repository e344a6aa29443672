/*
 * A spacer view whose measured height equals the top system window inset, for example the status
 * bar area, and whose width fills whatever the parent offers. The insets are captured in
 * onApplyWindowInsets. A layout is requested only when the captured top differs from the current
 * measured height, and the next onMeasure then sizes the view from the stored value.
 */
package com.tz.gg.pipe.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import base.android.ext.util.CommonUtils2
import base.logging.core.api.output.console.Logger
import base.strings.guard.codec.bytes.ByteStringDecoder
import runtime.support.text.codec.impl.decode.TextDecoder

/**
 * View whose height is the top system window inset.
 */
class AutoInsetView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Keeps the first insets that had a positive top; it stays all zero until such insets arrive.
     */
    private val systemInsets = Rect()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(widthMeasureSpec)
        // The height ignores the parent's spec, so the view is 0 tall until insets with a positive
        // top have been captured.
        setMeasuredDimension(widthSize, systemInsets.top)
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Once a positive top is stored, later insets are ignored, so the height never changes
        // after that, for example when the bar is hidden.
        if (systemInsets.top > 0) return insets

        systemInsets.left = insets.systemWindowInsetLeft
        systemInsets.top = insets.systemWindowInsetTop
        systemInsets.right = insets.systemWindowInsetRight
        systemInsets.bottom = insets.systemWindowInsetBottom
        // The message is built only when logging at level 1 is allowed.
        if (CommonUtils2.isLoggable(1)) {
            val message = TextDecoder.decode(byteArrayOf(), 102) + systemInsets +
                    TextDecoder.decode(byteArrayOf(), 183) + hashCode() +
                    ByteStringDecoder.decode(byteArrayOf(), 13) + insets.isConsumed
            Logger.debug(message.toString())
        }
        // For example, a top inset of 63 against a measured height of 0 triggers a remeasure; an
        // equal value causes no extra layout pass.
        if (systemInsets.top != measuredHeight) {
            requestLayout()
        }
        // The same insets object is returned, so the view does not consume them.
        return insets
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 193)
        }
    }
}
