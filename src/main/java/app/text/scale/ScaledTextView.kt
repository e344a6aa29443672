/*
 * A text view that hands font-scale handling to a FontScaleWidgetManager, forwarding window attach
 * and detach events and the base text size to it. It also switches to a bold typeface while
 * selected.
 */
package app.text.scale

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.fontscale.FontScaleWidgetManager

class ScaledTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    @JvmField
    val widgetManager: FontScaleWidgetManager =
        FontScaleWidgetManager(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in the layout editor preview, so the manager runs only inside a real window.
        if (!isInEditMode) {
            widgetManager.onAttachedToWindow()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            widgetManager.onDetachedFromWindow()
        }
    }

    fun setBaseTextSize(textSize: Float) {
        widgetManager.setBaseTextSize(textSize)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            setTypeface(typeface, Typeface.BOLD)
        } else {
            // Creating a NORMAL variant of the current, possibly bold, typeface is what removes
            // the bold applied on selection.
            setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.NORMAL)
        }
    }
}
