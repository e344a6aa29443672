/*
 * Clickable text span that runs a supplied callback on tap and draws its text in a fixed colour
 * without underline.
 */
package app.mine.dialog

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class CallbackSpan(
    val callback: () -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (widget is TextView) {
            // Clears the tap highlight so pressing the span shows no coloured box.
            widget.highlightColor = Color.TRANSPARENT
        }
        callback()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor("")
        ds.isUnderlineText = false
    }
}
