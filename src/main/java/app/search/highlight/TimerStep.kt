/*
 * Computes a duration from a fixed 27 h 13 min scaled by the battery level, then formats it as
 * hours and minutes, or as minutes alone. The duration is evaluated once, when the step is
 * created. createPresenter wraps that duration in a longer note and colours the duration inside
 * it, and the result is stored as the SceneItem's category. getDetails returns two rules that each
 * wait 700 ms and return true; the first also sets presenter.detail.
 */
package app.search.highlight

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.battery.BatteryMonitor
import app.battery.scene.ConditionRule
import app.battery.scene.RuleGroup
import app.battery.scene.SceneItem
import app.tabs2.PageTab
import app.text.bytes.ByteStringDecoder
import app.text.decode.TextDecoder
import app.text.format.MessageFormatter
import kotlinx.coroutines.delay
import net.kandroidrz.pfpctseasy.hb.R
import java.util.concurrent.TimeUnit

/**
 * Step showing a duration in hours and minutes derived from the current battery level.
 */
class TimerStep : PageTab() {

    /**
     * Worked example: 97,980,000 ms at level 50 rounds to 48,990,000 ms, which is 816 minutes,
     * giving 13 hours and 36 minutes left over.
     */
    val remainingText: String = run {
        val capacityMs = TimeUnit.HOURS.toMillis(27) + TimeUnit.MINUTES.toMillis(13)
        // scale the full duration by the battery level (percent), then convert to whole minutes
        val totalMinutes = Math.round(capacityMs.toDouble() * BatteryMonitor.currentState.level / 100.0) / 1000 / 60
        val totalHours = totalMinutes / 60
        val leftMinutes = totalMinutes - totalHours * 60
        // With no full hour only the minutes appear; for example, level 1 gives 979,800 ms, which
        // is 16 minutes, shown as "16".
        if (totalHours > 0) "$totalHours" + TextDecoder.decode(byteArrayOf(), 67) + "$leftMinutes" + "" else "$leftMinutes" + ""
    }

    override fun createPresenter(): SceneItem {
        // note and the key are built by appendWithChar from the same remainingText and character,
        // with note adding a decoded prefix, so the key normally appears within note.
        val note = MessageFormatter.appendWithChar(StringBuilder().append(TextDecoder.decode(byteArrayOf(), 84)), remainingText, '\u949f')
        val keys = arrayOf<String?>(MessageFormatter.appendWithChar(StringBuilder(), remainingText, '\u949f'))
        // A colour that parses to 0 skips highlighting and leaves note unstyled.
        val highlightColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 142))
        // colour each key found in the text; stops at the first key that is missing
        val highlighted = SpannableString(note)
        if (highlightColor != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = note.indexOf(key)
                    // A missing key ends the loop, so later keys are not tried.
                    if (start < 0) break
                    highlighted.setSpan(ForegroundColorSpan(highlightColor), start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return SceneItem(
            sceneId = 4,
            sceneName    = TextDecoder.decode(byteArrayOf(), 27), packageName = TextDecoder.decode(byteArrayOf(), 110),
            iconUrl    = "",
            startTime = ByteStringDecoder.decode(byteArrayOf(), 55), endTime = ByteStringDecoder.decode(byteArrayOf(), 25),
            category = highlighted,
            summary   = ByteStringDecoder.decode(byteArrayOf(), 67),
            detail  = ""
        ).apply { state = 14 }
    }

    override fun getDetails(): RuleGroup = RuleGroup(
        ByteStringDecoder.decode(byteArrayOf(), 253),
        "",
        ArrayList<ConditionRule>().apply {
            add(ConditionRule(ByteStringDecoder.decode(byteArrayOf(), 228)) {
                // detail is set before the wait, so it already shows while this rule's delay runs.
                presenter.detail = TextDecoder.decode(byteArrayOf(), 171)
                delay(700); true })
            add(ConditionRule(ByteStringDecoder.decode(byteArrayOf(), 106)) {
                delay(700); true })
        }
    )

    override fun getIconRes(): Int = R.drawable.zo5
}
