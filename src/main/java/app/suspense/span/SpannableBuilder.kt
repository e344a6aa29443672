/*
 * Holds a SpannableString and passes the range of each non-empty search string found in it to a
 * span callback.
 */
package app.suspense.span

import android.text.SpannableString

class SpannableBuilder {
    var text: SpannableString = SpannableString("")
    fun highlightAll(block: (Int, Int) -> Unit, vararg ss: String) {
        ss.filter { it.isNotEmpty() }.forEach { s ->
            var index = text.indexOf(s)
            if (index < 0) {
                return@forEach
            }
            var start = index
            var end = start + s.length
            block.invoke(start, end)
        }
    }
}
