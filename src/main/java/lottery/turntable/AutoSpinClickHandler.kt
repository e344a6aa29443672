package lottery.turntable

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class AutoSpinClickHandler(
    private val host: LotteryFragment.AutoSpinHost
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        if (host.fragment.getLotteryViewModel().config.value?.enabled!!) {
            host.fragment
                .getBinding()
                .contentBinding
                .autoSpinButton
                .performClick()
        }
    }

}
