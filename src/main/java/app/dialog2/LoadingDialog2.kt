/*
 * Loading dialog with a transparent background. When its activity is created, it calls
 * UiHelper.disableDismiss, dispatches -1 as its result straight away, and starts an endlessly
 * repeating animation on the ivLoading view.
 */
package app.dialog2

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.ui.binding3.LoadingBinding
import app.ui3.UiHelper
import e.n.a.a.dialog.BtnDialogFragment
import strings.codec.ByteStringDecoder
import strings.cipher.TextDecoder

class LoadingDialog2 : BtnDialogFragment() {

    override fun getDeviceId(): Drawable {
        return ColorDrawable(Color.TRANSPARENT);
    }

    companion object {
        val TAG = TextDecoder.decode(byteArrayOf(), 213)
    }

    private var loadingBinding: LoadingBinding? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return LoadingBinding.inflate(inflater, container, false).also { loadingBinding = it }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes = attributes.apply {
                // A dimAmount of 0 leaves the area behind undarkened even though the flag below
                // enables dimming.
                dimAmount = 0f
                // This assignment replaces every existing window flag with FLAG_DIM_BEHIND alone
                // rather than adding it.
                flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        UiHelper.disableDismiss(this)
        // The result is dispatched here at creation, not when any loading ends.
        dispatchResult(-1)
        // Animates a float property of ivLoading from 0 to 360 over each 2500 ms cycle, repeating
        // until the animator is stopped.
        ObjectAnimator.ofFloat(loadingBinding?.ivLoading, ByteStringDecoder.decode(byteArrayOf(), 162), 0f, 360f).run {
            duration = 2500L
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    override fun getDialogHeight(): Int {
        return -1
    }

    override fun getLogger(): Int {
        return -1
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
