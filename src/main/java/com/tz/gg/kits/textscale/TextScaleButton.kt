/*
 * Keeps a button's text size in step with a shared font scale by handing the sizing work to a
 * TextSizeController built from the button's XML attributes. The controller starts observing the
 * scale when the button is attached to a window. Its observer is removed from FontScaleViewModel's
 * font-scale data when the button is detached. Both steps are skipped in the layout editor's edit
 * mode.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import app.ui.autosize.TextSizeController
import app.scale.FontScaleViewModel

/**
 * Button whose text size is scaled by [TextSizeController].
 */
class TextScaleButton : AppCompatButton {

    /**
     * Created once in the constructor and used for the button's whole life; it also holds the base
     * size, unit and current scale factor.
     */
    private val textScaler: TextSizeController

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        textScaler = TextSizeController(this, context, attrs, 0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            textScaler.observeTextSize()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            FontScaleViewModel.getInstance().getFontScale().removeObserver(textScaler.sizeObserver)
        }
    }

    /**
     * Stores the new base size in sp, so later scale changes start from it, then applies it at
     * once with the current factor; for example, a size of 14 with factor 1.2 sets 16.8sp.
     */
    fun setBaseTextSize(size: Float) {
        textScaler.baseTextSize = size
        textScaler.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        textScaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size * textScaler.scaleFactor)
    }

}
