/*
 * A chain step that decides whether the claim may continue, resuming true to go on and false to
 * stop. A matching label, or the NEW_USER or LOGIN_DAILY types, pass at once without any network
 * call. Every other type first requests the server time and stores its data in state.result, which
 * ClaimFetch then submits. A failed request dismisses the dialog, clears BalanceManager.loading
 * and shows a toast.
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

class ClaimGate(
    val state: BalanceCallback
) : ChainStep<Boolean>() {

    override suspend fun execute(): Boolean {
        return suspendCoroutine { cont ->
            val continuation = StepContinuation(cont)
            // A label equal to this decoded value skips the server-time request entirely.
            if (state.label == TextDecoder.decode(byteArrayOf(-59), 244)) {
                continuation.resume(true)
            } else if (state.type == GoldType.NEW_USER || state.type == GoldType.LOGIN_DAILY) {
                continuation.resume(true)
            } else {
                // No dispatcher is given, so the request runs in state.scope's own context rather
                // than on IO.
                state.scope.launch {
                    try {
                        val response = BalanceManager.factory.requestServerTime()
                        launch(Dispatchers.Main) {
                            if (response.code == 200) {
                                // If data is null, a decoded fallback is used, so state.result
                                // never becomes null here.
                                state.result = response.data ?: TextDecoder.decode(byteArrayOf(), 208)
                                continuation.resume(true)
                            } else {
                                // A non-200 code ends the chain, so the loading flag and the
                                // dialog are cleaned up here before resuming false.
                                BalanceManager.loading.set(false)
                                state.dialog.dismissAllowingStateLoss()
                                BalanceManager.logger.log(
                                    TextDecoder.decode(byteArrayOf(), 37) + response.result +
                                        ByteStringDecoder.decode(byteArrayOf(), 242) + response.message + "]"
                                )
                                ToastHelper.showToastResource(R.string.grq)
                                continuation.resume(false)
                            }
                        }
                    } catch (e: Exception) {
                        // The same cleanup as for a non-200 code, with the exception message added
                        // to the log.
                        BalanceManager.loading.set(false)
                        launch(Dispatchers.Main) {
                            BalanceManager.logger.log(TextDecoder.decode(byteArrayOf(), 67) + e.message)
                            ToastHelper.showToastResource(R.string.grq)
                            state.dialog.dismissAllowingStateLoss()
                            continuation.resume(false)
                        }
                    }
                }
            }
        }
    }

}
