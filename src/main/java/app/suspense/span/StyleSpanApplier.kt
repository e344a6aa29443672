/*
 * Span callback for highlightAll that applies a StyleSpan with the given style to each matched
 * range.
 */
package app.suspense.span

import android.text.Spanned
import android.text.style.StyleSpan

class StyleSpanApplier(private val holder: app.suspense.span.SpannableBuilder, private val style: Int) :
    ((Int, Int) -> Unit) {
    override fun invoke(start: Int, end: Int) {
        holder.text.setSpan(StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
