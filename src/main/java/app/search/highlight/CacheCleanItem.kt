/*
 * Scans for junk entries through a lazily built cleanup task, keeps the entries and their summed
 * size, and shows that total as highlighted text on the scene presenter. shouldShow refills items
 * and totalBytes, then rewrites the presenter's startTime and summary, so the labels and isVisible
 * reflect a scan only after shouldShow has run. getDetails builds three rules: the first deletes
 * each scanned entry and subtracts its size from totalBytes, and all three wait 700 ms.
 * buildSizeLabel and buildSizeSummary both format totalBytes and pass the number to highlightKeys
 * to color and bold it.
 */
package app.search.highlight

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.battery.scene.ConditionRule
import app.battery.scene.RuleGroup
import app.battery.scene.SceneItem
import app.cache.clean.CacheCleaner
import app.cache.task.CleanupTask
import app.clean.model.AppJunkInfo
import app.format.MessageFormatter
import app.clean.model.Consumer2
import app.strings.ByteStringDecoder
import app.tabs2.PageTab
import app.text.TextDecoder
import app.util.DurationUtils
import kotlinx.coroutines.delay
import net.kandroidrz.pfpctseasy.hb.R

class CacheCleanItem : PageTab() {

    // Junk entries found by the last scan and their summed size
    val items = mutableListOf<AppJunkInfo>()
    /**
     * Reset to 0 at the start of each scan and lowered by the first detail rule as entries are
     * deleted.
     */
    var totalBytes = 0L


    // Lazily created cleaner implementation
    private val store: CleanupTask by lazy {
        // Built on first access, so no cleaner exists until shouldShow or the delete rule first
        // uses it.
        CacheCleaner(ByteStringDecoder.decode(byteArrayOf(), 220), ByteStringDecoder.decode(byteArrayOf(), 236))
    }

    override suspend fun shouldShow(item: Any?): Boolean {
        try {
            // Clearing first keeps a repeated scan from stacking entries and sizes on top of the
            // previous results.
            items.clear()
            totalBytes = 0L

            // Each entry reported by the task is appended and its size is added to the running
            // total.
            store.run(io.reactivex.rxjava3.functions.Consumer<AppJunkInfo> { info ->
                items.add(info)
                totalBytes += info.size
            })

            // refresh the presenter's size texts
            presenter.startTime = buildSizeLabel()
            presenter.summary = buildSizeSummary()
        } catch (e: Exception) {
            return false
        }
        return true
    }

    override fun createPresenter(): SceneItem {
        // startTime and summary come from whatever totalBytes holds at creation time; shouldShow
        // overwrites both after each scan.
        return SceneItem(
            sceneId = 1,
            sceneName = ByteStringDecoder.decode(byteArrayOf(), 239),
            packageName = ByteStringDecoder.decode(byteArrayOf(), 78),
            iconUrl = "",
            category = ByteStringDecoder.decode(byteArrayOf(), 252),
            startTime = buildSizeLabel(),
            endTime = ByteStringDecoder.decode(byteArrayOf(), 57),
            detail = ByteStringDecoder.decode(byteArrayOf(), 32),
            summary = buildSizeSummary()
        ).apply {
            state = 11
            note = ""
        }
    }

    /**
     * The threshold is 1024 * 1024 * 20 = 20,971,520 bytes, and the comparison is strict, so a
     * total of exactly that size stays hidden.
     */
    override fun isVisible(item: Any?): Boolean = totalBytes > 1024 * 1024 * 20

    override fun getDetails(): RuleGroup? {
        val rules = listOf(
            ConditionRule(TextDecoder.decode(byteArrayOf(), 9)) {
                for (it in items) {
                    // Deletes each scanned entry through the task and takes its size off the
                    // total; items itself is left as it was.
                    store.deleteEntries(it)
                    totalBytes -= it.size
                }
                delay(700)
                true
            },

            ConditionRule(TextDecoder.decode(byteArrayOf(), 85)) {
                // This rule and the next only suspend and report success; the first rule is the
                // only one with an effect.
                delay(700)
                true
            },

            ConditionRule(TextDecoder.decode(byteArrayOf(), 254)) {
                delay(700)
                true
            })
        return RuleGroup(ByteStringDecoder.decode(byteArrayOf(), 242), "", rules)
    }

    override fun getIconRes(): Int = R.drawable.n17

    private fun buildSizeSummary(): CharSequence {
        // size text with the size value highlighted
        val numberPart = DurationUtils.formatValue(totalBytes) + DurationUtils.formatUnit(totalBytes)
        val builder = StringBuilder()
        MessageFormatter.appendDecoded(byteArrayOf(), 214, builder, numberPart)
        val content = MessageFormatter.finishDecoded(byteArrayOf(), 170, builder)
        val color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 35))
        return highlightKeys(content, color, arrayOf<String?>(numberPart))
    }

    private fun buildSizeLabel(): CharSequence {
        // size text with the size value highlighted
        val numberPart = DurationUtils.formatValue(totalBytes) + DurationUtils.formatUnit(totalBytes)
        val builder = StringBuilder()
        MessageFormatter.appendDecoded(byteArrayOf(), 222, builder, numberPart)
        val content = MessageFormatter.finishDecoded(byteArrayOf(), 194, builder)
        // Color.parseColor throws on an unrecognised string; when called from shouldShow, that
        // makes shouldShow return false.
        val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 123))
        return highlightKeys(content, color, arrayOf<String?>(numberPart))
    }

    // Colors and bolds the first occurrence of each key; stops at the first key not found
    private fun highlightKeys(content: String, color: Int, keys: Array<String?>): CharSequence {
        val spannable = SpannableString(content)
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    // indexOf returns the first match, so if the size text also appears earlier in
                    // the message, that earlier spot is the one styled.
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    // Both spans cover the range from start up to start + key.length and are
                    // exclusive at both ends, so text inserted at either edge stays unstyled.
                    spannable.setSpan(ForegroundColorSpan(color), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spannable
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 31)
        }
    }
}
