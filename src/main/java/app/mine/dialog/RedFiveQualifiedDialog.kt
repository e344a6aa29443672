/*
 * Shows a static dialog that records an event when created and closes from its button. It dims the
 * window behind it to 0.8 on start and reports a result of -1 whenever its view is destroyed.
 */
package app.mine.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.codec.ByteStringDecoder
import app.core.Dispatcher
import app.databinding.RedFiveQualifiedBinding
import e.n.a.a.dialog.BtnDialogFragment

class RedFiveQualifiedDialog : BtnDialogFragment() {

    override fun getLogger(): Int
        = -1

    override fun getDialogHeight(): Int
        = -1

    override fun getVersionKey() = Unit

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return RedFiveQualifiedBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override fun getDeviceId() = ColorDrawable(Color.TRANSPARENT)

    private lateinit var binding: RedFiveQualifiedBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Dispatcher.trackEvent(
            ByteStringDecoder.decode(
                byteArrayOf(),
                11
            )
        )
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Setting the attributes back on the window is what applies the new dim amount; a null
        // dialog or window skips each step.
        val attributes = dialog?.window?.attributes
        attributes?.dimAmount = .8f
        dialog?.window?.attributes = attributes
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Calls dispatchResult(-1) before the base teardown, so the result is sent however the dialog
     * was closed, not only from the close button.
     */
    override fun onDestroyView() {
        dispatchResult(-1)
        super.onDestroyView()
    }
}
