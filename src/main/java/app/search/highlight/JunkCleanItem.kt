/*
 * Builds a tab that measures junk cache entries and offers to delete them. shouldShow fills
 * entries and totalBytes from the repository and refreshes the presenter's highlight and content.
 * isVisible compares totalBytes with a 20 MiB threshold. The first detail rule deletes each stored
 * entry and subtracts its size. Both span builders format totalBytes and bold and colour that size
 * text inside a decoded message.
 */
package app.search.highlight

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.battery.scene.CacheCheckWithAlertView
import app.battery.scene.ConditionRule
import app.battery.scene.RuleGroup
import app.cache.clean.CacheCleaner
import app.cache.source.JunkRepository
import app.clean.model.AppJunkInfo
import app.codec.ByteStringDecoder
import app.format.MessageFormatter
import app.strings.TextDecoder
import app.tabs2.PageTab
import app.util.DurationUtils
import kotlinx.coroutines.delay

/**
 * Junk cache cleanup tab.
 */
class JunkCleanItem : PageTab() {

    /**
     * Created on first use, so CacheCleaner is constructed only when shouldShow or the delete rule
     * first touches it.
     */
    private val repository: JunkRepository by lazy {
        CacheCleaner(ByteStringDecoder.decode(byteArrayOf(), 220), TextDecoder.decode(byteArrayOf(), 214))
    }
    /**
     * Filled only by shouldShow; the delete rule works on whatever the last scan stored.
     */
    private val entries = mutableListOf<AppJunkInfo>()
    /**
     * Running sum of entry sizes in bytes; it feeds isVisible and both formatted labels.
     */
    private var totalBytes = 0L

    /**
     * Both span builders run here with the current totalBytes, which is 0 unless a scan has
     * already happened; shouldShow replaces both texts afterwards.
     */
    override fun createPresenter() = CacheCheckWithAlertView(
        tag = 1,
        title = TextDecoder.decode(byteArrayOf(), 255),
        description = TextDecoder.decode(byteArrayOf(), 44),
        hint = "",
        buttonText = ByteStringDecoder.decode(byteArrayOf(), 100),
        highlightRaw = buildSizeHighlight(),
        primaryCta = TextDecoder.decode(byteArrayOf(), 63),
        secondaryCta = ByteStringDecoder.decode(byteArrayOf(), 61),
        content = buildSizeLabel()
    ).apply {
        cardType = 19
        setLabel("")
    }

    override fun getIconRes(): Int =
        net.kandroidrz.pfpctseasy.hb.R.drawable.vnt

    override fun getDetails(): RuleGroup =
        RuleGroup(
            ByteStringDecoder.decode(byteArrayOf(), 190),
            "",
            listOf(
                ConditionRule(TextDecoder.decode(byteArrayOf(), 71)) {
                    // Each size is subtracted after its deletion, so with entries of 15 MB and 10
                    // MB, totalBytes drops from 25 MB to 0.
                    entries.forEach { entry ->
                        repository.deleteEntries(entry)
                        totalBytes -= entry.size
                    }
                    delay(700)
                    true
                },
                ConditionRule(TextDecoder.decode(byteArrayOf(), 119)) {
                    delay(700)
                    true
                },
                ConditionRule(TextDecoder.decode(byteArrayOf(), 4)) {
                    delay(700)
                    true
                }
            )
        )

    /**
     * The threshold is 20 × 1024 × 1024 = 20,971,520 bytes, computed as an Int and compared with
     * the Long total; a total of exactly that amount is not visible.
     */
    override fun isVisible(data: Any?) = totalBytes > 20 * 1024 * 1024

    override suspend fun shouldShow(data: Any?): Boolean {
        return try {
            // Resetting first keeps repeated calls from double-counting entries.
            entries.clear()
            totalBytes = 0L
            repository.run { entry ->
                entries.add(entry)
                totalBytes += entry.size
            }
            presenter.setHighlight(buildSizeHighlight())
            presenter.setContent(buildSizeLabel())
            true
        } catch (e: Exception) {
            // Any failure, including a colour parse failure in the span builders, reports false;
            // entries already added stay in the list and the presenter keeps its old text.
            false
        }
    }

    private fun buildSizeLabel(): CharSequence {
        val size = DurationUtils.formatValue(totalBytes) + DurationUtils.formatUnit(totalBytes)
        val builder = StringBuilder()
        MessageFormatter.appendDecoded(byteArrayOf(), 46, builder, size)
        val content = MessageFormatter.appendDecodedAndBuild(byteArrayOf(), 45, builder)
        val color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 6))
        val keys = arrayOf<String?>("$size")
        val spannable = SpannableString(content)
        // Color.parseColor returns 0 only for fully transparent black, so that colour leaves the
        // text unstyled.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    // If the size text is absent from the decoded message, the plain text is
                    // returned without spans.
                    if (start < 0) {
                        return spannable
                    }
                    // Both spans cover the first occurrence of the size, from start to start plus
                    // its length, end-exclusive.
                    spannable.setSpan(ForegroundColorSpan(color), start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(StyleSpan(Typeface.BOLD), start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spannable
    }

    /**
     * Follows the same steps as buildSizeLabel with different decoded text and colour; this result
     * goes to the highlight instead of the content.
     */
    private fun buildSizeHighlight(): CharSequence {
        val size = DurationUtils.formatValue(totalBytes) + DurationUtils.formatUnit(totalBytes)
        val builder = StringBuilder()
        MessageFormatter.appendDecoded(byteArrayOf(), 248, builder, size)
        val content = MessageFormatter.appendDecodedAndBuild(byteArrayOf(), 182, builder)
        val color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 15))
        val keys = arrayOf<String?>("$size")
        val spannable = SpannableString(content)
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    spannable.setSpan(ForegroundColorSpan(color), start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(StyleSpan(Typeface.BOLD), start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spannable
    }

    companion object {
        init {
            // Decoder is run once when the class loads; the result is not used.
            TextDecoder.decode(byteArrayOf(), 238)
        }
    }

}
