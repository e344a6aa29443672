/*
 * Builds SpannableStrings in which the first occurrence of one or more substrings is colored, and
 * optionally bolded and resized. highlightText styles a single match with size, color and bold.
 * highlightTexts delegates to highlightTextsStyled, which colors several matches. Both styling
 * paths call applyBold, and highlightText also calls applyTextSize, to add extra spans over the
 * same start and end range.
 */
package app.animation

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

object SpanUtils {

    fun highlightText(
            text: String,
            highlightText: String?,
            textSize: Int,
            highlightColor: Int,
            isBold: Boolean
    ): SpannableString {
        val spannable = SpannableString(text)

        // A null substring or a color of 0 returns the text with no spans. Only the first
        // occurrence is matched: for text "a-b-a" and highlightText "a", start is 0 and the spans
        // cover 0..1.
        if (highlightText != null && highlightColor != 0) {
            val start = text.indexOf(highlightText)
            if (start >= 0) {
                // Size, color and bold all cover the same [start, start + length) range.
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unstyled.
                applyTextSize(spannable, textSize, start, start + highlightText.length)
                spannable.setSpan(
                        ForegroundColorSpan(highlightColor),
                        start,
                        start + highlightText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                applyBold(spannable, isBold, start, start + highlightText.length)
            }
        }
        return spannable
    }

    fun highlightTexts(
            text: String,
            highlightTextArr: Array<String?>,
            highlightColor: Int
    ): SpannableString {
        return highlightTextsStyled(text, highlightTextArr, highlightColor, false)
    }

    fun highlightTextsStyled(
            text: String,
            highlightTextArr: Array<String?>,
            highlightColor: Int,
            isBold: Boolean
    ): SpannableString {
        val spannable = SpannableString(text)

        // A color of 0 skips every entry, so the plain text comes back.
        if (highlightColor == 0) {
            return spannable
        }
        // Null entries are skipped. The first non-null entry missing from text returns at once, so
        // later entries stay unstyled even if they occur in the text.
        highlightTextArr.forEach {
            if (it != null) {
                val start = text.indexOf(it)
                if (start >= 0) {
                    spannable.setSpan(
                            ForegroundColorSpan(highlightColor),
                            start,
                            start + it.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    applyBold(spannable, isBold, start, start + it.length)
                } else {
                    return spannable
                }
            }
        }

        return spannable
    }

    /**
     * Adds a bold StyleSpan over [start, end) only when isBold is true; otherwise the spannable is
     * left unchanged.
     */
    fun applyBold(spannable: SpannableString, isBold: Boolean, start: Int, end: Int) {
        if (isBold) {
            spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    fun applyTextSize(spannable: SpannableString, textSize: Int, start: Int, end: Int) {
        // Passing dip = true makes textSize density-independent, so 14 renders as 14dp rather than
        // 14px.
        spannable.setSpan(AbsoluteSizeSpan(textSize, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
