/*
 * Suspends a coroutine runner while a money dialog shows an amount. Once the dialog reports
 * success, it sends a local broadcast and resumes the runner.
 */
package app.reward.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import base.app.core.AppComponentHolder
import app.lib.core.task.CoroutineRunner
import app.lib.core.task.RunnerContinuation
import e.a.a.a.a.reward.MoneyDialog
import com.cc.bb.base.b.VestComponent
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MoneyDialogTask(
    private val component: VestComponent,
    private val amount: Int
) : CoroutineRunner<Boolean>() {
    /**
     * Only a RESULT_OK emission resumes the coroutine, and it resumes with false; other result
     * codes leave it suspended.
     */
    override suspend fun run(): Boolean = suspendCoroutine {
        val continuation = RunnerContinuation(it)
        // Whole amounts get two zero decimals, so 5 becomes "5.00" and -5 becomes "-5.00".
        val cash = "$amount.00"
        val arguments = Bundle().apply {
            putString("param_money", cash)
        }
        val dialog = MoneyDialog().apply {
            this.arguments = arguments
        }
        // The dialog's result stream drives the continuation, so the suspension lasts exactly as
        // long as the dialog takes to emit RESULT_OK.
        dialog.showForResult(component.host.childFragmentManager, "NewBodyDialog").subscribeBy(onNext = { resultCode ->
            if (resultCode == Activity.RESULT_OK) {
                val application = AppComponentHolder.baseAppComponent.application()
                // The broadcast goes through LocalBroadcastManager, so it is delivered only to
                // receivers registered in this app's process.
                LocalBroadcastManager.getInstance(application).sendBroadcast(Intent("m_action_mine"))
                continuation.resume(false)
            }
        })
    }
}
