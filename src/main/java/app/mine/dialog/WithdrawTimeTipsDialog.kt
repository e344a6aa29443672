/*
 * Shows a tips dialog that loads an ad into its own layout when created and offers a button that
 * plays a further ad through loadAndShow. Each user action first records an event through
 * Dispatcher. An ad callback with ordinal 5 hands a DismissRunnable to the presenter, while the
 * two close buttons share ActionClickListener, which picks its action by a fixed index.
 */
package app.mine.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.popup2.AdLoader
import app.codec.ByteStringDecoder
import app.core.Dispatcher
import app.databinding.WithdrawTimeTipsBinding
import lib.base.core.app.Presenter
import e.n.a.a.dialog.BtnDialogFragment
import lib.text.TextDecoder

class WithdrawTimeTipsDialog : BtnDialogFragment() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return WithdrawTimeTipsBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override fun getDeviceId() = ColorDrawable(Color.TRANSPARENT)

    override fun getVersionKey() = Unit

    private lateinit var binding: WithdrawTimeTipsBinding

    /**
     * Built with the dialog itself as its argument, and used only to post the runnable from the ad
     * callback.
     */
    private val presenter = Presenter(this)

    override fun getLogger(): Int = -1

    override fun getDialogHeight(): Int = -1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Dispatcher.trackEvent(
            ByteStringDecoder.decode(
                byteArrayOf(),
                191
            )
        )
        // Loaded under the load_msg tag into flCashoutTipAdLayout, so this relies on createBinding
        // having set binding before onActivityCreated runs.
        AdLoader.loadAd(
            "load_msg",
            binding.flCashoutTipAdLayout,
            this,
            callback = AdShowSuccessListener
        )
        binding.showAdButton.setOnClickListener {
            Dispatcher.trackEvent(
                TextDecoder.decode(
                    byteArrayOf(),
                    237
                )
            )
            AdLoader.loadAndShow(
                "",
                childFragmentManager
            ) {
                // AdStatus is matched by its ordinal
                when (it.ordinal) {
                    // Only ordinal 5 acts; every other status is ignored and the dialog stays
                    // open.
                    5 -> {
                        presenter.post(DismissRunnable(this))
                    }

                    else -> {

                    }
                }
            }
        }
        binding.closeTopButton.setOnClickListener(ActionClickListener(0, this))
        binding.closeBottomButton.setOnClickListener(ActionClickListener(1, this))
    }

    /**
     * Index 0 serves the top close button and 1 the bottom one; both dismiss, and any other index
     * throws NullPointerException when clicked.
     */
    class ActionClickListener(
        private val index: Int,
        private val dialog: WithdrawTimeTipsDialog
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (index) {
                0 -> {
                    dialog.dismissAllowingStateLoss()
                }

                1 -> {
                    dialog.dismissAllowingStateLoss()
                }

                else -> {
                    throw NullPointerException()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
