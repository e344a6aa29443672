/*
 * A chain step that sends the pending claim to the server on the IO dispatcher and then applies
 * the outcome on the main thread. On a 200 response it publishes the result through state.liveData
 * and updates BalanceManager's count, the value for state.type, the daily amount and progress. On
 * any other code, or on an exception, it logs the failure and shows a toast. Every path dismisses
 * state.dialog and clears BalanceManager.loading before resuming.
 */
package app.balance

import app.ui3.ToastHelper
import com.dn.vi.app.base.helper.StepRunner.Step as ChainStep
import com.dn.vi.app.base.helper.StepRunner.StepContinuation
import com.mc.cpyr.running.common.bank.GoldType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.kandroidrz.pfpctseasy.hb.R
import text.bytes.ByteStringDecoder
import text.codec.TextDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ClaimFetch(
    val state: BalanceCallback
) : ChainStep<Boolean>() {

    override suspend fun execute(): Boolean {
        // execute stays suspended until one of the branches below resumes this continuation.
        return suspendCoroutine { cont ->
            val continuation = StepContinuation(cont)
            state.scope.launch(Dispatchers.IO) {
                try {
                    var result = BalanceManager.factory.submitCredentials(
                        state.type.value, state.result, state.label, state.extra
                    )
                    launch(Dispatchers.Main) {
                        if (result.res == 200) {
                            // state.result holds the text that ClaimGate stores from its
                            // server-time response.
                            result.amountDayHint = state.result
                            state.liveData.value = result
                            BalanceManager.count = result.amount
                            BalanceManager.updateValue(state.type, result.num)
                            // amountDay is text, so a value that is not a number becomes 0; for
                            // example "12" gives 12 and "" gives 0.
                            BalanceManager.updateValue(GoldType.AMOUNT_DAY, result.amountDay.toIntOrNull() ?: 0)
                            // This is set after count is assigned, so progress shows the newly
                            // received amount.
                            BalanceManager.progress.value = BalanceManager.count
                            BalanceManager.logger.log(ByteStringDecoder.decode(byteArrayOf(), 141))
                        } else {
                            BalanceManager.logger.log(
                                TextDecoder.decode(byteArrayOf(), 48) + result.message +
                                    TextDecoder.decode(byteArrayOf(), 87) + result.code + "]"
                            )
                            ToastHelper.showToastResource(R.string.grq)
                        }
                        // This runs after both branches, so the dialog closes and the loading flag
                        // is cleared whatever the response code was.
                        state.dialog.dismissAllowingStateLoss()
                        BalanceManager.loading.set(false)
                        // The step yields false on both the success and failure branches.
                        continuation.resume(false)
                    }
                } catch (e: Exception) {
                    // The flag is cleared here on the IO thread, before the switch to Main for the
                    // UI work.
                    BalanceManager.loading.set(false)
                    launch(Dispatchers.Main) {
                        BalanceManager.logger.log(ByteStringDecoder.decode(byteArrayOf(), 153) + e.message)
                        ToastHelper.showToastResource(R.string.grq)
                        state.dialog.dismissAllowingStateLoss()
                        continuation.resume(false)
                    }
                }
            }
        }
    }

}
