/*
 * Reward dialog for daily sign-in. createBinding keeps the binding. onActivityCreated then reads
 * the streak and rewards from an activity-scoped view model, fills in the reward text, sets both
 * buttons to dismiss and loads a native ad. Destroying the view always reports -1.
 */
package app.sign.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ad.popup2.AdLoader
import app.core.Dispatcher
import app.dialog2.BaseDialog
import app.belvonor.LoginDailyViewModel
import app.router.AltTextDecoder
import app.sign.databinding.SignDialogBinding
import app.text.TextDecoder
import app.ui3.release
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import net.kandroidrz.pfpctseasy.hb.R
import ui.nativead.NativeAdView

class SignRewardDialog : BaseDialog<Int>() {

    /**
     * Scoped to the host activity, so it shares one LoginDailyViewModel instance with anything
     * else using that activity's provider; it is created on first access.
     */
    private val viewModel: LoginDailyViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LoginDailyViewModel::class.java)
    }
    /**
     * Assigned in createBinding, and read by onActivityCreated and onDestroyView, so both rely on
     * createBinding having run first.
     */
    private lateinit var signBinding: SignDialogBinding

    override fun isAdRequired(): Boolean = false

    override fun initData() {}

    companion object {
        private val TAG = TextDecoder.decode(byteArrayOf(), 91)
    }

    override fun getVersionName(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding: SignDialogBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.i3u,
            container,
            false
        )
        this.signBinding = binding
        return binding
    }

    val vm: LoginDailyViewModel get() = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reports the streak before it is checked; a null streak is sent as the text null and then
        // throws at the !! below.
        Dispatcher.broadcast(
            AltTextDecoder.decode(byteArrayOf(), 251),
            mapOf(AltTextDecoder.decode(byteArrayOf(), 71) to (vm.continuousDays.toString() + ""))
        )
        val days = vm.continuousDays!!
        if (days >= 7) {
            // The nested lets only check that both rewards are non-null; otherwise the text keeps
            // its layout value. Example: base 100, bonus 50 gives 100 + 25 = 125.
            vm.baseReward?.toInt()?.let {
                vm.bonusReward?.toInt()?.let {
                    val baseline = vm.baseReward!! + vm.bonusReward!! / 2
                    signBinding.rewardText.text = baseline.toString()
                }
            }
        } else {
            // Under seven days the shown reward is twice the base, so 100 shows as 200.
            vm.baseReward?.toInt()?.let {
                signBinding.rewardText.text = (vm.baseReward!! * 2).toString()
            }
        }
        signBinding.confirmButton.setOnClickListener(PrimaryDismissListener(this))
        signBinding.closeButton.setOnClickListener(SecondaryDismissListener(this))
        val adUnitId = AltTextDecoder.decode(byteArrayOf(), 90)
        // Fills adContainer with a native ad; AdStatusLogger receives its status changes.
        AdLoader.loadAd(
            adUnitId,
            signBinding.adContainer,
            this@SignRewardDialog,
            NativeAdView(),
            AdStatusLogger
        )
    }

    override fun onDestroyView() {
        signBinding.confirmButton.release()
        // Sent whichever button closed the dialog, since both listeners only dismiss it.
        dispatchResult(-1)
        super.onDestroyView()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }
}
