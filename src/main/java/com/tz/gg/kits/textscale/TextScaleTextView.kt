/*
 * Text view that keeps its text size in step with a shared font scale through a
 * TextSizeController. The controller is created from the view's attributes and default style.
 * Observation starts on attach and the controller's observer is removed from FontScaleViewModel's
 * font-scale data on detach, so a detached view holds no subscription. Each of these two callbacks
 * also writes a debug log line. The scaling steps are skipped in the layout editor's edit mode.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.diagnostics.AppLogger as AppLog2
import app.ui.autosize.TextSizeController
import app.scale.FontScaleViewModel
import base.strings.guard.codec.bytes.ByteStringDecoder
import runtime.support.text.codec.impl.decode.TextDecoder

/**
 * 可适应字体大小变化的 Text View
 */
class TextScaleTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Public so other code can reach the controller's base size, unit and scale factor directly.
     */
    val textScaler: TextSizeController = TextSizeController(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AppLog2.debug(TextDecoder.decode(byteArrayOf(), 4), TextDecoder.decode(byteArrayOf(), 160))

        // Skipped in the layout editor, which has no running font-scale source.
        if (!isInEditMode) {
            textScaler.observeTextSize()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AppLog2.debug(TextDecoder.decode(byteArrayOf(), 93), ByteStringDecoder.decode(byteArrayOf(), 224))

        // This must remove the same observer object that observeTextSize registered, or the
        // subscription would stay alive after detach.
        if (!isInEditMode) {
            FontScaleViewModel.getInstance().getFontScale().removeObserver(textScaler.sizeObserver)
        }
    }

    /**
     * Records the size as the new sp base for future scale changes and applies it right away
     * scaled by the current factor.
     */
    fun setBaseTextSize(size: Float) {
        textScaler.baseTextSize = size
        textScaler.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        textScaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size * textScaler.scaleFactor)
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 221)
        }
    }
}
