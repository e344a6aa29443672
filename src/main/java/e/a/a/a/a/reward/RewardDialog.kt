/*
 * Shows a reward-ready dialog whose large styled text is the amount from the "param_money"
 * argument, together with a cancel button and an ad container. createBinding stores the binding
 * that onActivityCreated then fills, so it must run first. Cancelling goes through
 * RewardCancelClickListener, which dispatches 1 and dismisses. The ad is loaded with
 * AdStatusNoopCallback, so ad status changes have no effect here.
 */
package e.a.a.a.a.reward

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import vest.base.app.home.databinding.VestBaseDialogNewBodyReadyBinding
import app.suspense.span.AbsoluteSizeSpanApplier
import app.suspense.span.ForegroundSpanApplier
import app.suspense.span.SpannableBuilder
import app.suspense.span.StyleSpanApplier
import app.core.Dispatcher
import vest.helper.crypt.codec.bytes.ByteStringDecoder
import app.dialog2.BaseDialog
import app.ad.popup2.AdLoader

class RewardDialog : BaseDialog<Int>()  {

    override fun getVersionKey() {
    }

    override fun getVersionName(): ReactiveFragmentResultObserver<Int> = BtnInterfaceObserver(this)

    override fun isAdRequired(): Boolean {
        return false
    }

    override fun isCancelable(): Boolean {
        return true
    }

    private lateinit var binding7: VestBaseDialogNewBodyReadyBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding2 = VestBaseDialogNewBodyReadyBinding.inflate(inflater, container, false)
        binding7 = binding2
        return binding2
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 133))
        // With no such argument this is null, and money.toString() below then turns it into the
        // text "null".
        val money = arguments?.getString("param_money")
        val builder = SpannableBuilder()
        // Only an empty builder takes the text
        if (builder.text.length == 0) {
            builder.text = SpannableString(money.toString())
        }
        // Each applier spans every occurrence of the amount. Since the whole text is the amount,
        // the full text becomes bold, size 60 and colored, e.g. "0.3" is styled end to end.
        builder.highlightAll(StyleSpanApplier(builder, Typeface.BOLD), money.toString())
        builder.highlightAll(AbsoluteSizeSpanApplier(builder, 60), money.toString())
        builder.highlightAll(ForegroundSpanApplier(builder, Color.parseColor("")), money.toString())
        binding7.textView9.text = builder.text
        binding7.cancelButton.setOnClickListener(RewardCancelClickListener(this))
        // Places the ad requested under "load_msg" in flAdHolder; every status it reports is
        // dropped.
        AdLoader.loadAd("load_msg", binding7.flAdHolder, this, callback = AdStatusNoopCallback)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
