package lottery.turntable

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class FragmentHolder(val fragment: LotteryFragment)
