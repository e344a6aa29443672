/*
 * On the positive button it queries the detail for recordKey on the IO dispatcher, then on the
 * main thread publishes the response to the LiveData whatever its code, dismisses the dialog and
 * clears BalanceManager.loading. An exception logs, shows a toast and dismisses the dialog
 * instead.
 */
package app.balance

import android.content.DialogInterface
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import app.bonus.rewards.VideoResponse
import app.dialog2.LoadingDialog2
import app.ui3.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.kandroidrz.pfpctseasy.hb.R
import strings.runtime.support.codec.text.util.TextDecoder

internal class GoldRecordCallback(
    private val scope: LifecycleCoroutineScope,
    private val recordKey: String,
    private val liveData: MutableLiveData<VideoResponse>,
    private val dialog: LoadingDialog2
) : Function1<Int, Unit> {
    override fun invoke(which: Int) {
        if (which != DialogInterface.BUTTON_POSITIVE) return

        scope.launch(Dispatchers.IO) {
            try {
                val data = BalanceManager.factory.queryDetail(recordKey)
                launch(Dispatchers.Main) {
                    if (data.code == 200) {
                        // Only a 200 response updates the cached schedule's videoDaily, and the
                        // safe calls skip the update when schedule or its data is null.
                        BalanceManager.schedule?.data?.videoDaily = data.videoDaily
                    }
                    // Observers also receive non-200 responses, so they have to check code
                    // themselves.
                    liveData.value = data
                    dialog.dismissAllowingStateLoss()
                    BalanceManager.loading.set(false)
                }
            } catch (e: Exception) {
                // Cleared at once on the IO thread, before the main-thread cleanup below runs.
                BalanceManager.loading.set(false)
                launch(Dispatchers.Main) {
                    BalanceManager.logger.error(TextDecoder.decode(byteArrayOf(), 141) + e.message)
                    ToastHelper.showToastResource(R.string.grq)
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }
}
