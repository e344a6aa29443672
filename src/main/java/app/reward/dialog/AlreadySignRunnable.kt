/*
 * Shows the sign dialog for a given sign id. When the dialog reports -1, it queues
 * SignRewardRunnable on the component's ad manager. SignStatusObserver posts this runnable.
 */
package app.reward.dialog

import app.sign.dialog.SignDialogFragment
import io.reactivex.rxjava3.kotlin.subscribeBy

class AlreadySignRunnable(private val signId: String, private val observer: SignStatusObserver) : Runnable {
    override fun run() {
        SignDialogFragment(signId)
            .showForResult(observer.component.host.childFragmentManager, "AlreadySignDialog")
            .subscribeBy(onNext = {
                if (it == -1) {
                    observer.component.getAdManager().post(SignRewardRunnable(observer.component))
                }
            })
    }
}
