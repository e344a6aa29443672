/*
 * Maps ad result statuses, by enum ordinal, onto ScaffoldFragment actions. Ordinal 3 sets the
 * container background and shows the logo, 4 emits -1, 6 emits -3 and 7 emits -2. Both 6 and 7
 * then remove the fragment, and other ordinals do nothing.
 */
package app.consent

import android.graphics.drawable.ColorDrawable
import app.ad.state.AdResult
import app.ad.state.model.AdRequest
import app.clean.model.Consumer2
import app.databinding.FragmentScaffoldBinding
import codec.alt.AltTextDecoder
import codec.text.TextDecoder
import common.util.CommonUtils2
import base.util.log.Logger as LogPrinter

class StateCallback(private val fragment: ScaffoldFragment) : Consumer2<AdResult<AdRequest>> {
    override fun accept(result: AdResult<AdRequest>) {
        if (CommonUtils2.isLoggable(1)) {
            val s = TextDecoder.decode(byteArrayOf(), 65) + result.status
            LogPrinter.debug(s.toString())
        }
        // Matching on ordinal ties these branches to the declaration order of the status enum;
        // reordering its constants changes which branch runs.
        when (result.status.ordinal) {
            3 -> {
                ((fragment.requireBinding() as FragmentScaffoldBinding).adContainer).setBackgroundDrawable(ColorDrawable(-1))
                CommonUtils2.show((fragment.requireBinding() as FragmentScaffoldBinding).ivLogo)
            }
            4 -> {
                ScaffoldFragment.getButtonObserver(fragment).emit(-1)
            }
            6 -> {
                ScaffoldFragment.getButtonObserver(fragment).emit(-3)
                ScaffoldFragment.dismissFragment(fragment)
            }
            7 -> {
                if (CommonUtils2.isLoggable(3)) {
                    LogPrinter.warn(AltTextDecoder.decode(byteArrayOf(), 237).toString())
                }
                ScaffoldFragment.getButtonObserver(fragment).emit(-2)
                ScaffoldFragment.dismissFragment(fragment)
            }
        }
    }
}
