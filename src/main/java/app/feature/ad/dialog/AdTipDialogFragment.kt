/*
 * Shows a dialog with an amount built from a count argument, with optional enlarged substrings,
 * and hosts a native ad below it. The view binding is inflated in createBinding and then used in
 * onActivityCreated to set the text, hook up two dismiss buttons and request the ad into
 * adContainer. onDestroyView releases the action button. Results are typed Int and go through the
 * BtnInterfaceObserver returned by getVersionName.
 */
package app.feature.ad.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.dialog2.BaseDialog
import app.ad.popup2.AdLoader
import ui.nativead.NativeAdView
import app.ui3.UiHelper
import app.ui3.release
import app.feature.ad.databinding.TipDialogBinding
import codec.bytes.ByteStringDecoder
import codec.format.MessageFormatter
import codec.text.TextDecoder
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import net.kandroidrz.pfpctseasy.hb.R

class AdTipDialogFragment : BaseDialog<Int>() {
    companion object {
        @JvmField
        val ARG_COUNT = TextDecoder.decode(byteArrayOf(), 79)

        init {
            TextDecoder.decode(byteArrayOf(), 225)
        }
    }

    private lateinit var binding: TipDialogBinding

    /**
     * Wraps this fragment in a BtnInterfaceObserver, typed Int to match BaseDialog<Int>.
     */
    override fun getVersionName(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Stored in a lateinit field, so createBinding must run before onActivityCreated or
        // onDestroyView read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.tie, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        UiHelper.disableDismiss(this)

        // A missing bundle or key gives 0. For example, a count of 5 puts "10" into the builder
        // passed to the formatter.
        val dis = arguments?.getInt(ARG_COUNT) ?: 0
        val text = MessageFormatter.appendDecoded(byteArrayOf(), 173, StringBuilder().append(dis * 2))
        val highlights = arrayOf<String?>().copyOf(1)
        val spannable = SpannableString(text)
        // Shows each listed substring of the text in a larger size
        for (highlight in highlights) {
            if (highlight != null) {
                val start = text.indexOf(highlight)
                // Stops at the first highlight not found in the text, so later entries are not
                // processed.
                if (start < 0) {
                    break
                }
                val end = highlight.length + start
                // Uses 17 dip, since the second argument is true. Flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at the span edges is not
                // enlarged.
                spannable.setSpan(AbsoluteSizeSpan(17, true), start, end, 33)
            }
        }
        binding.tvAmount.text = spannable
        // dismissAllowingStateLoss closes the dialog even after state is saved, where dismiss
        // would throw IllegalStateException.
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.btnAction.setOnClickListener { dismissAllowingStateLoss() }
        AdLoader.loadAd(
            ByteStringDecoder.decode(byteArrayOf(), 104),
            binding.adContainer,
            this,
            NativeAdView()
        ) { _: AdStatus -> }
    }

    override fun onDestroyView() {
        binding.btnAction.release()
        super.onDestroyView()
    }

    override fun isAdRequired(): Boolean {
        // Always returns true, because dismissable is a constant.
        return dismissable
    }

    override fun getVersionKey() {
    }

    private val dismissable = true
}
