/*
 * Coroutine step for the withdraw countdown notice that always resumes with true. When the
 * countdown text already reads 00:00, it continues at once. Otherwise it shows the time-tips
 * dialog and, once that returns, saves the remaining seconds and sets the text to 00:00 before
 * resuming.
 */
package app.mine.reward

import app.countdown.CountdownStore
import app.mine.dialog.WithdrawTimeTipsDialog
import app.task.CoroutineRunner
import app.task.WrappedContinuation
import com.cc.bb.module_mine.view.fragment.MineFragment
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class WithdrawTimeCheck(val fragment: MineFragment) : CoroutineRunner() {

    override suspend fun execute(): Boolean {
        return suspendCoroutine { continuation ->
            val callback = WrappedContinuation(continuation)
            val remaining = CountdownStore.remainingText.value
            if (remaining == "00:00") {
                callback.resume(true)
            } else {
                WithdrawTimeTipsDialog()
                    .showForResult(fragment.childFragmentManager, "MineWithdrawTimeTipsDialog").subscribe {
                        CountdownStore.saveRemainingSeconds()
                        // Setting 00:00 makes a later run of this check skip the dialog unless the
                        // value changes again.
                        CountdownStore.remainingText.value = "00:00"
                        callback.resume(true)
                    }
            }
        }
    }

}
