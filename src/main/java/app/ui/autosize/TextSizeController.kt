package app.ui.autosize

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.lifecycle.Observer
import app.scale.FontScaleViewModel

// Keeps a text view's size at its base size times the app's text scale while the view is attached.
class TextSizeController(val textView: TextView, context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

    var baseTextSize: Float = textView.textSize
    var textSizeUnit: Int = TypedValue.COMPLEX_UNIT_PX
    var scaleFactor: Float = 1.0f

    val sizeObserver = Observer<Float> { scale ->
        scaleFactor = scale
        textView.setTextSize(textSizeUnit, baseTextSize * scale)
    }

    fun observeTextSize() {
        FontScaleViewModel.getInstance().getFontScale().observeForever(sizeObserver)
    }
}
