/*
 * White rounded dialog that shows one of two messages depending on a boolean argument. newInstance
 * stores a boolean in the arguments bundle and createBinding inflates the layout.
 * onActivityCreated then reads a boolean argument to toggle extraView and set the message text,
 * and wires btnClose to dismiss.
 */
package app.dialog2

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.binding3.ResultBinding
import e.n.a.a.dialog.BtnDialogFragment
import strings.codec.ByteStringDecoder
import lib.app.core.kit.base.widget.drawable.RoundedBackground
import util.display.CoroutineUtils
import strings.cipher.TextDecoder

class ResultDialog :
    BtnDialogFragment() {

    /**
     * Set in createBinding; reading it before that throws, so onActivityCreated relies on the
     * binding being created first.
     */
    private lateinit var resultBinding: ResultBinding

    override fun getDeviceId(): Drawable {
        // The 10 dp corner radius is applied only when a context is attached; otherwise setRadius
        // is never called.
        return RoundedBackground(context, 0xFFFFFFFF.toInt()).apply {
            this@ResultDialog.context?.let {
                setRadius(CoroutineUtils.dp(it, 10))
            }
        }
    }

    override fun getLogger(): Int {
        // Converts 316 dp to pixels; without a context the raw 316 is returned unconverted.
        return context?.let { CoroutineUtils.dp(it, 316) } ?: 316
    }

    companion object {
        val TAG = TextDecoder.decode(byteArrayOf(), 62)
        private val ARG_SUCCESS = ByteStringDecoder.decode(byteArrayOf(), 62)

        fun newInstance(success: Boolean): ResultDialog {
            val bundle = Bundle()
            bundle.putBoolean(TextDecoder.decode(byteArrayOf(), 0), success)
            return ResultDialog().also { it.arguments = bundle }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        resultBinding = ResultBinding.inflate(inflater, container, false)
        return resultBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Missing arguments count as false, which selects the branch that hides extraView.
        if (arguments?.getBoolean(TextDecoder.decode(byteArrayOf(), 24)) ?: false) {
            resultBinding.extraView.visibility = View.VISIBLE
            resultBinding.tvMessage.text = TextDecoder.decode(byteArrayOf(), 178)
        } else {
            resultBinding.extraView.visibility = View.GONE
            resultBinding.tvMessage.text = TextDecoder.decode(byteArrayOf(), 13)
        }
        resultBinding.btnClose.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun getDialogHeight(): Int {
        return -2
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
