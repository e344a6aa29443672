/*
 * Dialog fragment that inflates its data-binding layout in createBinding, then in
 * onActivityCreated records a show event, styles part of the title with a clickable span and wires
 * the close button. The close button records a second event and dismisses. onDestroyView reports
 * result -1 before the base teardown, so callers get -1 whether the dialog was closed by the
 * button or torn down any other way.
 */
package app.mine.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import base.app.core.AppComponentHolder
import e.n.a.a.dialog.BtnDialogFragment
import app.codec.ByteStringDecoder
import app.core.Dispatcher
import app.mine.databinding.RedEnvelopeLotteryBinding
import net.kandroidrz.pfpctseasy.hb.R

class RedEnvelopeLotteryDialog : BtnDialogFragment() {

    override fun getDialogHeight(): Int = -1

    override fun getLogger(): Int = -1

    override fun getVersionKey() {}

    override fun getDeviceId(): Drawable = ColorDrawable(Color.TRANSPARENT)

    /**
     * Assigned in createBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RedEnvelopeLotteryBinding

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        // Inflates without attaching to parent and hands the binding back to the base class.
        binding = DataBindingUtil.inflate(inflater, R.layout.ol8, parent, false, DataBindingUtil.getDefaultComponent())
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 203))

        binding.tvRedLotteryTitle.text = SpannableStringBuilder(AppComponentHolder.resourceHelper.getText(R.string.v9h)).apply {
            val start = indexOf("")
            // indexOf gives -1 when the text is not found, and then the title keeps no span.
            if (start != -1) {
                // The span covers two characters from the match and its callback does nothing, so
                // it only changes their colour and drops the underline.
                setSpan(CallbackSpan {}, start, start + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        binding.btnClose.setOnClickListener {
            Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 152))
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        // Sent before super.onDestroyView so the result goes out while the fragment still has its
        // view.
        dispatchResult(-1)
        super.onDestroyView()
    }
}
