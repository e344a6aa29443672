/*
 * Shows a money reward dialog that returns an Int result and cannot be dismissed. createBinding
 * inflates the layout and keeps the binding, and onActivityCreated then fills the amount texts
 * from the "param_money" argument and wires the confirm button. Tapping confirm goes through
 * DialogDismissListener, which dispatches -1 and closes the dialog.
 */
package e.a.a.a.a.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import runtime.text.codec.core.string.decode.TextDecoder
import vest.base.app.home.databinding.VestBaseDialogNewBodyBinding
import app.core.Dispatcher
import app.balance.BalanceManager
import app.dialog2.BaseDialog
import app.ui3.UiHelper

class MoneyDialog : BaseDialog<Int>() {

    override fun getVersionKey() {
    }

    override fun getVersionName(): ReactiveFragmentResultObserver<Int> = BtnInterfaceObserver(this)

    override fun isAdRequired(): Boolean {
        return false
    }

    override fun isCancelable(): Boolean {
        return true
    }

    /**
     * Set only by createBinding, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding6: VestBaseDialogNewBodyBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding2 = VestBaseDialogNewBodyBinding.inflate(inflater, container, false)
        binding6 = binding2
        return binding2
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        UiHelper.disableDismiss(this)
        Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 100))
        // With no arguments or no such key this is null, and the templates below then show the
        // text "null".
        val money = arguments?.getString("param_money")
        // For money "0.3" this shows "+0.3".
        binding6.itemMoney.text = "+$money"
        // The current balance progress value is placed directly before the amount, with no
        // separator.
        binding6.textView6.text = "${BalanceManager.progress.value}$money"
        binding6.confirmButton.setOnClickListener(DialogDismissListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
