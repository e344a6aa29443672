/*
 * Shows a dialog with a progress label of the form count/3) and a gold amount, and lets the user
 * request an ad from a button. The count comes in through the fragment arguments. The ad callback
 * then either raises the count in memory or posts an UpdateCountTask, which reads and writes the
 * internal count and binding to cap, store and redraw the count and to close the dialog at three.
 */
package app.mine.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.popup2.AdLoader
import app.balance.BalanceManager as AppConfig
import app.codec.ByteStringDecoder
import app.core.Dispatcher
import app.databinding.ActEndBinding
import com.mc.cpyr.running.common.bank.GoldType
import lib.base.core.app.Presenter
import e.n.a.a.dialog.BtnDialogFragment
import lib.text.TextDecoder

class ActEndDialog : BtnDialogFragment() {

    override fun getLogger(): Int
        = -1

    override fun getDialogHeight(): Int
        = -1

    override fun getVersionKey() = Unit

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ActEndBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override fun getDeviceId() = ColorDrawable(Color.TRANSPARENT)

    /**
     * Assigned only in createBinding and read here and by UpdateCountTask, so both depend on the
     * view having been created first.
     */
    internal lateinit var binding: ActEndBinding

    internal var clickCount = 0

    private val presenter = Presenter(this)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Dispatcher.trackEvent(
            TextDecoder.decode(
                byteArrayOf(),
                16
            )
        )
        // A missing key or null arguments both give 0, so the label starts at 0/3).
        clickCount = arguments?.getInt(KEY_PARAM_NUM, 0) ?: 0
        binding.actEndBtn.text = "${clickCount}/3)"
        // If getLimit returns null, the safe call yields null and the string template shows +null.
        binding.actEndGoldTv.text = "+${AppConfig.getLimit(GoldType.WELFARE)?.statusCode}"
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.actEndBtn.setOnClickListener {
            Dispatcher.trackEvent(
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    233
                )
            )
            AdLoader.loadAndShow("", childFragmentManager) {
                // AdStatus is matched by its ordinal
                when (it.ordinal) {
                    // This branch only raises the count; the label is not redrawn until an ordinal
                    // 6 result runs UpdateCountTask. From 2, one result of 5 makes 3, and a
                    // following 6 closes the dialog.
                    5 -> {
                        clickCount += 1
                    }

                    6 -> {
                        presenter.post(UpdateCountTask(this))
                    }

                    else -> {

                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private const val KEY_PARAM_NUM = "param_num"
    }
}
