/*
 * Span callback for SpannableBuilder.highlightAll that colors each matched range; the exclusive
 * flags keep text inserted at either edge uncolored.
 */
package app.suspense.span

import android.text.Spanned
import android.text.style.ForegroundColorSpan

class ForegroundSpanApplier(
    private val holder: app.suspense.span.SpannableBuilder,
    private val color: Int
) :
    ((Int, Int) -> Unit) {
    override fun invoke(start: Int, end: Int) {
        holder.text.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
