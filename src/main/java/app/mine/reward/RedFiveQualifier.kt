/*
 * Runs on the fragment's handler after RedFiveLauncher gets a result code. It first queues a
 * StepButtonUpdater for step 2. Only for RESULT_OK does it show the qualification dialog, then
 * queue a Step2Observer once that dialog returns.
 */
package app.mine.reward

import android.app.Activity
import app.CommonUtils2
import app.mine.dialog.RedFiveQualifiedDialog
import com.mc.cpyr.running.common.bank.GoldType

class RedFiveQualifier(val parent: RedFiveLauncher, val it: Int) : Runnable {

    override fun run() {
        CommonUtils2.handler(parent.fragment)
            .post(StepButtonUpdater(parent.fragment, GoldType.STEP2.value))
        //获取资格弹窗
        when (it) {
            Activity.RESULT_OK -> {
                (RedFiveQualifiedDialog()).showForResult(parent.fragment.childFragmentManager, "MineGetRedFiveQualification").subscribe {
                    CommonUtils2.handler(
                        parent.fragment
                    ).post(Step2Observer(parent.fragment))
                }
            }
        }
    }
}
