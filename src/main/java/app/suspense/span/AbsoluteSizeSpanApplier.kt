/*
 * Span callback for SpannableBuilder.highlightAll that sets an AbsoluteSizeSpan of the given size,
 * in dip since the flag is true, over each matched range.
 */
package app.suspense.span

import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

class AbsoluteSizeSpanApplier(private val holder: app.suspense.span.SpannableBuilder, private val size: Int) :
    ((Int, Int) -> Unit) {
    override fun invoke(start: Int, end: Int) {
        holder.text.setSpan(
            AbsoluteSizeSpan(size, true),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
