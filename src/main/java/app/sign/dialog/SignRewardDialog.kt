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
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import net.kandroidrz.pfpctseasy.hb.R
import ui.nativead.NativeAdView

class SignRewardDialog : BaseDialog<Int>() {

    private val viewModel: LoginDailyViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LoginDailyViewModel::class.java)
    }
    private lateinit var binding: SignDialogBinding

    override fun isAdRequired(): Boolean = false

    override fun initData() {}

    companion object {
        private val TAG = TextDecoder.decode(byteArrayOf(), 91)
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding: SignDialogBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.i3u,
            container,
            false
        )
        this.binding = binding
        return binding
    }

    val vm: LoginDailyViewModel get() = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Dispatcher.broadcast(
            AltTextDecoder.decode(byteArrayOf(), 251),
            mapOf(AltTextDecoder.decode(byteArrayOf(), 71) to (vm.getContinuousDays().toString() + ""))
        )
        val days = vm.getContinuousDays()!!
        if (days >= 7) {
            vm.getBaseReward()?.toInt()?.let {
                vm.getBonusReward()?.toInt()?.let {
                    val baseline = vm.getBaseReward()!! + vm.getBonusReward()!! / 2
                    binding.rewardText.text = baseline.toString()
                }
            }
        } else {
            vm.getBaseReward()?.toInt()?.let {
                binding.rewardText.text = (vm.getBaseReward()!! * 2).toString()
            }
        }
        binding.confirmButton.setOnClickListener(PrimaryDismissListener(this))
        binding.closeButton.setOnClickListener(SecondaryDismissListener(this))
        val adUnitId = AltTextDecoder.decode(byteArrayOf(), 90)
        AdLoader.loadAd(
            adUnitId,
            binding.adContainer,
            this@SignRewardDialog,
            NativeAdView(),
            AdStatusLogger
        )
    }

    override fun onDestroyView() {
        binding.confirmButton.release()
        dispatchResult(-1)
        super.onDestroyView()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }
}
