/*
 * Defines a page tab that shows an icon, is visible for any item, and opens a SecondStepFragment
 * whose results reach the caller with false. It also builds a SceneItem header whose message joins
 * two decoded strings and colors only the second part, using a color string that is also decoded.
 */
package app.search.highlight

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import app.battery.scene.SceneItem
import app.clean.model.BiAction
import app.tabs2.PageTab
import com.guard.strings.codec.bytes.ByteStringDecoder
import feature.guide.step2.SecondStepFragment
import net.kandroidrz.pfpctseasy.hb.R
import org.cipher.core.codec.strings.text.TextDecoder

class WarningTipProvider : PageTab() {

    // Forwards the fragment to the wrapped callback, always reporting false.
    class FalseResultCallback<T, O>(private val callback: BiAction<Fragment, Boolean>) : BiAction<T, O> {
        override fun run(result: T, param: O) {
            // The cast throws ClassCastException when result is not a Fragment, and param is
            // ignored.
            val value = result as Fragment
            callback.run(value, false)
        }
    }

    override fun getIconRes(): Int {
        return R.drawable.eeb
    }

    /**
     * Visibility ignores item, so this tab shows even for null.
     */
    override fun isVisible(item: Any?): Boolean {
        return true
    }

    override fun findFragment(callback: BiAction<Fragment, Boolean>): Fragment {
        // Wrapping the callback means every result from the step fragment reaches the caller with
        // false.
        return SecondStepFragment.newInstance(FalseResultCallback(callback))
    }

    override fun createPresenter(): SceneItem {

        val warningDescription = ByteStringDecoder.decode(byteArrayOf(), 137)
        val warningSubtitle = TextDecoder.decode(byteArrayOf(), 46)
        val warningTitle = TextDecoder.decode(byteArrayOf(), 232)
        val warningSurfix = ByteStringDecoder.decode(byteArrayOf(), 223)
        val enableWarning = ByteStringDecoder.decode(byteArrayOf(), 231)
        val disableWarning = ByteStringDecoder.decode(byteArrayOf(), 108)
        // The span starts where enableWarning ends, so for parts of 5 and 3 characters it covers
        // indices 5 to 8, which is the second part only.
        val warning = enableWarning + disableWarning
        val spanStr = SpannableString(warning)
        spanStr.setSpan(
            ForegroundColorSpan(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 200))),
            enableWarning.length,
            enableWarning.length + disableWarning.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val header = SceneItem(
            2,
            warningDescription,
            warningSubtitle, "", warningTitle, warningSurfix,
            spanStr, "", ""
        )
        header.state = 26

        return header
    }

}
