/*
 * Reads the item stored in the section's fragment reference and turns it into a duration summary
 * for the presenter. It then clears that reference. The duration text is formatted by
 * DurationUtils.colonDur and placed inside a built message. That part of the message is coloured
 * with a ForegroundColorSpan before the result becomes presenter.summary.
 */
package app.search.highlight

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.common.MessageFormatter
import app.common.TextDecoder
import app.util.DurationUtils

class HighlightKeywordsLambda(private val section: NameInputStep) {

    operator fun invoke() {
        val item = section.fragmentRef.get()
        // Falls back to 0 when nothing is stored or versionName is not set; the 0L + makes the sum
        // a Long.
        val commas = if (item != null && DurationUtils.isSet(item.versionName)) 0L + item.dataUsage else 0L
        // Clearing after the read means a later invoke shows a zero duration unless a new item is
        // stored first.
        section.fragmentRef.set(null)
        val datSummary = DurationUtils.colonDur(commas)
        val builder = StringBuilder()
        MessageFormatter.appendDecoded(byteArrayOf(), 106, builder, datSummary)
        val message = MessageFormatter.appendDecodedToString(byteArrayOf(), 218, builder)

        section.presenter.detail = TextDecoder.decode(byteArrayOf(), 17)
        val presenter = section.presenter
        val keys = arrayOf<String?>(datSummary)
        val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 4))
        // Colours the first occurrence of each key; stops at the first key that is not found.
        val text = SpannableString(message)
        // A parsed colour of 0 (fully transparent) skips all spans, leaving the message unstyled.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = message.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    // The span end is exclusive, so the span covers exactly key.length characters;
                    // for example, start 5 and a 5-character key give 5..10.
                    val end = key.length + start
                    text.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    key.length
                }
            }
        }
        presenter.summary = text
    }
}
