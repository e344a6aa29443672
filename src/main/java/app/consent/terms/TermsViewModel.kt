/*
 * Turns consent text into clickable links. linkifyText copies the text and attaches a LinkSpan to
 * the first occurrence of each of two decoded phrases, one wired to the alert report and the other
 * to the startup report. Each LinkAction logs an event and then sends its report. LinkSpan draws
 * links underlined in the app's link color and clears the tap highlight before running its action.
 */
package app.consent.terms

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.codec.TextDecoder
import app.diagnostics.AppUtils
import app.core.Dispatcher
import app.strings.AltTextDecoder
import base.app.core.AppComponentHolder
import lib.base.theme.AppColors
import app.base2.BaseViewModel

class TermsViewModel : BaseViewModel() {

    /**
     * 链接被点击时执行的动作
     */
    enum class LinkAction : () -> Unit {
        /**
         * Because the enum implements () -> Unit, each constant can be passed directly wherever a
         * click callback is expected.
         */
        ALERT_REPORT {
            override fun invoke() {
                Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 55))
                AppUtils.sendAlertReport()
            }
        },
        STARTUP_REPORT {
            override fun invoke() {
                Dispatcher.instance.trackEvent(AltTextDecoder.decode(byteArrayOf(), 37))
                AppUtils.sendStartupReport()
            }
        };
    }

    class LinkSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Only a TextView has its highlight cleared; for other views the action still runs.
            if (widget is TextView) {
                // no highlight background when the link is tapped
                widget.highlightColor = Color.TRANSPARENT
            }
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The color is looked up from the application component on each redraw, so it follows
            // the current theme.
            val component = AppComponentHolder.baseAppComponent
            ds.color = AppColors.linkColor(component.applicationProvider.get())
            ds.isUnderlineText = true
        }
    }

    // region about text

    val headline = MutableLiveData<CharSequence>()
    val body = MutableLiveData<CharSequence>()

    /**
     * 对[original]中的两段指定文字进行链接化
     */
    fun linkifyText(original: CharSequence) = SpannableStringBuilder(original).also {
        it.applyLink(TextDecoder.decode(byteArrayOf(), 222), LinkAction.ALERT_REPORT)
        it.applyLink(AltTextDecoder.decode(byteArrayOf(), 239), LinkAction.STARTUP_REPORT)
    }

    /**
     * 为当前文本中以[data]为内容的词汇应用[LinkSpan]并且用[action]来做点击回调
     */
    fun SpannableStringBuilder.applyLink(
        data: String,
        action: () -> Unit
    ) {
        // Only the first match gets a link; a missing phrase leaves the text unchanged. For
        // example, a 5-character phrase found at index 10 spans 10 to 15.
        val startIndex = indexOf(data)
        if (startIndex != -1) {
            // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge later does not extend the
            // link.
            setSpan(
                LinkSpan(action), startIndex, startIndex + data.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

}
