package lib.app.vest.mine.ui.action

import androidx.lifecycle.Observer
import app.mine.reward.StepButtonUpdater
import com.cc.bb.module_mine.view.fragment.MineFragment
import lib.app.vest.mine.CommonUtils2

// the coin balance changed: the new-user red packet's step button is brought up to date
class ProgressObserver(val fragment: MineFragment) : Observer<Int> {
    override fun onChanged(balance: Int) {
        CommonUtils2.from(fragment).post(StepButtonUpdater(fragment, fragment.getStepStatus()))
    }
}
