package androidx.appcompat.widget.fontscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.lifecycle.Observer

// Keeps a text view's size at its base size times the news font scale while the view is attached.
class FontScaleWidgetManager(
    private val view: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {
    private var baseSizePx: Float = view.textSize

    private val observer = Observer<Int> { apply() }

    fun setBaseTextSize(textSize: Float) {
        setBaseTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    fun setBaseTextSize(unit: Int, textSize: Float) {
        baseSizePx = TypedValue.applyDimension(unit, textSize, view.resources.displayMetrics)
        apply()
    }

    fun onAttachedToWindow() {
        FontScaleManager.getInstance().fontScaleLiveData.observeForever(observer)
    }

    fun onDetachedFromWindow() {
        FontScaleManager.getInstance().fontScaleLiveData.removeObserver(observer)
    }

    private fun apply() {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseSizePx * FontScaleManager.getInstance().scale)
    }
}
