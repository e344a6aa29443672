/*
 * Builds a step whose shouldShow looks up a check by Strings.CATEGORY and, when that check is a
 * RefreshChannel, puts styled text into the presenter's startTime. The text ends with the
 * channel's collect value minus one, and that number is shown coloured and bold. shouldShow
 * returns true on every path, whether or not the lookup succeeds. createPresenter supplies a
 * SceneItem with id 9 and state 25, and getDetails gives no rule group.
 */
package app.search.highlight

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.ads.sync.CheckRunner
import app.battery.scene.RuleGroup
import app.battery.scene.SceneItem
import app.launch.Strings
import app.tabs2.PageTab
import ads.channel.refresh.RefreshChannel
import app.text.bytes.ByteStringDecoder
import app.text.decode.TextDecoder
import app.text.format.MessageFormatter
import net.kandroidrz.pfpctseasy.hb.R

/**
 * Step whose start text shows the channel's count minus one, highlighted in colour and bold.
 */
class CounterStep : PageTab() {

    override fun getDetails(): RuleGroup? = null

    override suspend fun shouldShow(item: Any?): Boolean {
        CheckRunner.getInstance().findCheck(Strings.CATEGORY)?.let { step ->
            val channel = step as? RefreshChannel ?: return@let
            // For example, collect 5 gives "4", which then passes through appendDecoded before it
            // becomes both the text's tail and the highlight key.
            val cycleCount = MessageFormatter.appendDecoded(byteArrayOf(), 200, StringBuilder().append(channel.collect - 1))
            val target = presenter
            val content = ByteStringDecoder.decode(byteArrayOf(), 70) + cycleCount + ""
            val highlightColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 196))
            // content ends with cycleCount, so indexOf finds the key, but at its first occurrence:
            // if the prefix already holds those characters, the spans land there instead.
            val keys = arrayOf<String?>(cycleCount)
            // colour and embolden each key found in the text; stops at the first key that is missing
            val highlighted = SpannableString(content)
            // A parsed colour of 0 skips all styling and leaves the plain text.
            if (highlightColor != 0) {
                for (key in keys) {
                    if (key != null) {
                        val start = content.indexOf(key)
                        if (start < 0) break
                        // The span covers exactly the key, from start to start + key.length, and
                        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge out of it.
                        highlighted.setSpan(ForegroundColorSpan(highlightColor), start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        highlighted.setSpan(StyleSpan(Typeface.BOLD), start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            // Assigns the SpannableString itself, so the colour and bold spans stay with the text.
            target.startTime = highlighted
        }
        return true
    }

    override fun createPresenter(): SceneItem = SceneItem(
        9,
        TextDecoder.decode(byteArrayOf(), 200), "",
        "",
        TextDecoder.decode(byteArrayOf(), 131), ByteStringDecoder.decode(byteArrayOf(), 19),
        ByteStringDecoder.decode(byteArrayOf(), 43),   "",
        "",   false
    ).apply { state = 25 }

    override fun getIconRes(): Int = R.drawable.du5
}
