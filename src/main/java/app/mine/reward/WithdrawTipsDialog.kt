/*
 * Shows a fixed-size dialog with a money amount passed in through its arguments, and a close
 * button.
 */
package app.mine.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.WithdrawTipsBinding
import common.utils.DensityUtils
import base.app.core.AppComponentHolder
import e.n.a.a.dialog.BtnDialogFragment

class WithdrawTipsDialog : BtnDialogFragment() {

    /**
     * Converts 298 dp to pixels using the application from AppComponentHolder; getDialogHeight
     * does the same with 310 dp.
     */
    override fun getLogger(): Int
        = DensityUtils.dp2px(AppComponentHolder.baseAppComponent.applicationProvider.get(), 298)

    override fun getDialogHeight(): Int
        = DensityUtils.dp2px(AppComponentHolder.baseAppComponent.applicationProvider.get(), 310)

    override fun getVersionKey() = Unit

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return WithdrawTipsBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    private lateinit var binding: WithdrawTipsBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing param_money key gives 0.3f and shows 0.3, but null arguments leave money null
        // and the text reads null.
        val money = arguments?.getFloat(KEY_PARAM_MONEY, 0.3f)
        binding.itemMoney.run {
            text = "$money"
        }
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private const val KEY_PARAM_MONEY = "param_money"
    }
}
