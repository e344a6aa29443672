/*
 * Shows the sign-reward dialog, the last step after AlreadySignRunnable, and discards whatever
 * result code it emits.
 */
package app.reward.dialog

import app.sign.dialog.SignRewardDialog
import com.cc.bb.base.b.VestComponent
import io.reactivex.rxjava3.kotlin.subscribeBy

class SignRewardRunnable(private val component: VestComponent) : Runnable {
    override fun run() {
        SignRewardDialog().showForResult(component.host.childFragmentManager, "SignRewardCoinDialog").subscribeBy(onNext = NoopIntCallback)
    }
}
