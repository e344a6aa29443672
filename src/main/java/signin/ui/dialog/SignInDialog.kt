/*
 * Shows a sign-in dialog whose close and confirm buttons both just dismiss it. Its view binding is
 * inflated in createBinding and wired in onActivityCreated, and tearing down the view reports -1
 * through dispatchResult.
 */
package signin.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import signin.databinding.SignInDialogBinding
import crypto.strings.ByteStringDecoder
import e.n.a.a.dialog.BtnDialogFragment

class SignInDialog : BtnDialogFragment() {

    /**
     * Set in createBinding, so onActivityCreated depends on createBinding having run first, or
     * reading it throws.
     */
    lateinit var binding32: SignInDialogBinding

    companion object {
        init { ByteStringDecoder.decode(byteArrayOf(), 16) }
    }

    override fun getDeviceId(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding32 = SignInDialogBinding.inflate(inflater, group, false);
        return binding32;
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        binding32.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding32.confirmButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        // Sent before super, so every dismissal, whether from either button or elsewhere, reports
        // the same -1.
        dispatchResult(-1)
        super.onDestroyView()
    }

    override fun initData() {
    }

    override fun getLogger(): Int {
        return -1
    }

    override fun getDialogHeight(): Int {
        return -1
    }
}
