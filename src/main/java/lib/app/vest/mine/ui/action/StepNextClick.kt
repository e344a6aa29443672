package lib.app.vest.mine.ui.action

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.mine.reward.Step1Checker
import com.cc.bb.module_mine.view.fragment.MineFragment
import com.mc.cpyr.running.common.bank.GoldType
import kotlinx.coroutines.launch

// the new-user red packet's next step: step 1 is checked with the server (then the videos), step 2 is the videos
class StepNextClick(val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        when (fragment.getStepStatus()) {
            GoldType.STEP1.value -> fragment.lifecycleScope.launch { Step1Checker(fragment).run() }
            GoldType.STEP2.value -> MineFragment.showWatchVideoDialog(fragment)
        }
    }
}
