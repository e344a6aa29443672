/*
 * Queries user balance data with the callback's id and token, then applies the result to
 * BalanceManager's shared state on the main thread. The caller's live data gets the response, its
 * dialog is dismissed and the loading flag is cleared on both the success and failure paths.
 */
package app.balance

import app.api.signing.ApiClient
import app.ui3.ToastHelper
import com.mc.cpyr.running.common.bank.GoldType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.kandroidrz.pfpctseasy.hb.R

class GoldInfoLoader(
    private val scope: CoroutineScope,
    private val args: BalanceManager.ResultCallback
) {

    /**
     * The query runs on the caller's dispatcher; only the UI updates switch to Main.
     */
    suspend fun load() {
        try {
            val apiClient = BalanceManager.factory
            val response = apiClient.queryUserInfo(args.userId, args.token)

            scope.launch(Dispatchers.Main) {
                if (response.code == 200) {
                    BalanceManager.count = response.amount
                    
                    // A non-numeric amountDay string becomes 0 instead of throwing.
                    val amountDay = response.amountDay.toIntOrNull() ?: 0
                    BalanceManager.updateValue(GoldType.AMOUNT_DAY, amountDay)
                    
                    BalanceManager.updateValue(GoldType.DAILY, response.daily)
                    // Set after the count is stored, so progress observers see the fresh amount.
                    BalanceManager.progress.value = BalanceManager.count
                } else {
                    BalanceManager.logger.error(
                        r.a.a.a.b.j.a.V(byteArrayOf(), 98) + response.res +
                            r.a.a.a.b.j.a.V(byteArrayOf(), 42) + response.message + "]"
                    )
                }
                // Runs for every response code, so observers also receive failed responses.
                args.liveData.value = response
                args.dialog.dismissAllowingStateLoss()
                BalanceManager.loading.set(false)
            }
        } catch (exception: Exception) {
            // Cleared before the main-thread error handling is launched, so the flag resets
            // immediately.
            BalanceManager.loading.set(false)
            scope.launch(Dispatchers.Main) {
                BalanceManager.logger.error(e.h.b.a.a.a.a(byteArrayOf(), 231) + exception.message)
                ToastHelper.showToastResource(R.string.grq)
                args.dialog.dismissAllowingStateLoss()
            }
        }
    }
}
