/*
 * Shows a red packet dialog with a close button and an open button, both served by the nested
 * RedPacketClickListener, which picks its action from a type code. Closing only dismisses the
 * dialog, while opening first dispatches result -1, so an observer receives a result only when the
 * packet is opened. createBinding stores the binding that onActivityCreated later reads, so that
 * order is required.
 */
package e.a.a.a.a.reward

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import vest.base.app.home.databinding.VestBaseFragmentOpenRedPacketBinding
import app.dialog2.BaseDialog
import app.animation.SpanUtils

class RedPacketDialog2 : BaseDialog<Int>() {

    override fun getVersionKey() {
    }

    override fun getVersionName(): ReactiveFragmentResultObserver<Int> = BtnInterfaceObserver(this)

    override fun isAdRequired(): Boolean {
        return false
    }

    /**
     * Assigned in createBinding; reading it before that throws.
     */
    private lateinit var binding5: VestBaseFragmentOpenRedPacketBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding2 = VestBaseFragmentOpenRedPacketBinding.inflate(inflater, container, false)
        binding5 = binding2
        return binding2
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.getInt("param_gold")

        binding5.closeButton.setOnClickListener(RedPacketClickListener(0, this))
        // Only the "5" inside the subtitle is styled, at size 40.
        binding5.redPacketSubTitle.text = SpanUtils.highlightText("拆开最高获得5元", "5", 40, Color.parseColor(""), false)
        binding5.openButton.setOnClickListener(RedPacketClickListener(1, this))

    }


    /**
     * Type 0 only dismisses; type 1 dispatches -1 and then dismisses; any other type throws
     * NullPointerException on click.
     */
    class RedPacketClickListener(private val `$type`:Int, private val it:RedPacketDialog2) : View.OnClickListener {

        override fun onClick(p0: View?) {
            when (`$type`) {
                0 ->  {
                    it.dismissAllowingStateLoss()
                }
                1 ->  {
                    it?.let {
                        it.dispatchResult(-1)
                        it.dismissAllowingStateLoss()
                    }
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
