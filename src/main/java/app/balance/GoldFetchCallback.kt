/*
 * Handles a dialog button click: on the positive button it fetches a notice from BalanceManager's
 * factory on the IO dispatcher, then hands the result to the main thread. A 200 code publishes the
 * response to the LiveData and copies its amounts into BalanceManager's shared count, daily gold
 * value and progress. Any other code, or an exception, logs and shows a toast instead. After the
 * query, each path dismisses the loading dialog and clears BalanceManager.loading.
 */
package app.balance

import android.content.DialogInterface
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import app.bonus.rewards.WithdrawResponse
import app.dialog2.LoadingDialog2
import app.ui3.ToastHelper
import com.mc.cpyr.running.common.bank.GoldType
import encoding.helper.bytes.codec.text.ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.kandroidrz.pfpctseasy.hb.R
import strings.runtime.support.codec.text.util.TextDecoder

internal class GoldFetchCallback(
    private val scope: LifecycleCoroutineScope,
    private val liveData: MutableLiveData<WithdrawResponse>,
    private val dialog: LoadingDialog2
) : Function1<Int, Unit> {
    override fun invoke(which: Int) {
        // Any other button returns without querying and leaves the dialog and
        // BalanceManager.loading as they are.
        if (which != DialogInterface.BUTTON_POSITIVE) return

        scope.launch(Dispatchers.IO) {
            try {
                val data = BalanceManager.factory.queryNotice()
                // LiveData.value, toasts and the dialog must be touched on the main thread, so the
                // IO result is posted through a child launch.
                launch(Dispatchers.Main) {
                    if (data.code == 200) {
                        liveData.value = data
                        BalanceManager.count = data.amount
                        // A non-numeric amountDay is stored as 0, for example "12a" becomes 0.
                        BalanceManager.updateValue(GoldType.AMOUNT_DAY, data.amountDay.toIntOrNull() ?: 0)
                        // Progress is set from count after count is updated, so both hold the same
                        // amount.
                        BalanceManager.progress.value = BalanceManager.count
                    } else {
                        BalanceManager.logger.error(
                            ByteStringDecoder.decode(byteArrayOf(), 210) + data.res +
                                ByteStringDecoder.decode(byteArrayOf(), 74) + data.message + "]"
                        )
                        ToastHelper.showToastResource(R.string.grq)
                    }
                    dialog.dismissAllowingStateLoss()
                    BalanceManager.loading.set(false)
                }
            } catch (e: Exception) {
                // Cleared at once on the IO thread, before the main-thread cleanup below runs.
                BalanceManager.loading.set(false)
                launch(Dispatchers.Main) {
                    BalanceManager.logger.error(TextDecoder.decode(byteArrayOf(), 121) + e.message)
                    ToastHelper.showToastResource(R.string.grq)
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }
}
