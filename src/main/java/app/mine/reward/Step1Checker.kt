/*
 * Requests the step1 action and observes it on the fragment's lifecycle: code 200 opens the
 * watch-video dialog, anything else toasts the message.
 */
package app.mine.reward

import app.bonus.rewards.ActionResponse
import app.task.CoroutineRunner
import app.ui3.ToastHelper
import com.cc.bb.module_mine.view.fragment.MineFragment

class Step1Checker(val fragment: MineFragment) : CoroutineRunner() {

    override suspend fun execute(): Boolean {
        fragment.viewModel.getStep("step1").observe(fragment){
            val dayData = it as ActionResponse?
            if (dayData?.code == 200) {
                MineFragment.showWatchVideoDialog(fragment)
            }else{
                ToastHelper.showToast(dayData?.message ?: "")
            }
        }

        // Returned at once, before the observer fires, so the step1 result never changes this
        // value.
        return false
    }

}
