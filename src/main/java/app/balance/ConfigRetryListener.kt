package app.balance

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import app.dialog2.LoadingDialog2
import app.strings.AltTextDecoder
import app.text.TextDecoder
import app.ui3.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.kandroidrz.pfpctseasy.hb.R

class ConfigRetryListener(
    private val scope: LifecycleCoroutineScope,
    private val liveData: MutableLiveData<Boolean>,
    private val dialog: LoadingDialog2
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (index != -1) return

        scope.launch(Dispatchers.IO) {
            try {
                BalanceManager.config = BalanceManager.factory.fetchConfig()
                BalanceManager.schedule = BalanceManager.factory.fetchStatus()

                launch(Dispatchers.Main) {
                    val result = BalanceManager.config
                    val schedule = BalanceManager.schedule
                    if (result != null && result.code == 200 &&
                        schedule != null && schedule.code == 200
                    ) {
                        BalanceManager.logger.write(TextDecoder.decode(byteArrayOf(), 143))
                        BalanceManager.matched = schedule.data?.isNew == AltTextDecoder.decode(byteArrayOf(), 144)
                        BalanceManager.label = result.data?.getNewPack() ?: TextDecoder.decode(byteArrayOf(), 49)
                        BalanceManager.count = schedule.data?.amount?.toIntOrNull() ?: 0
                        BalanceManager.progress.value = BalanceManager.count
                        liveData.value = true
                    } else {
                        BalanceManager.logger.error("${TextDecoder.decode(byteArrayOf(), 161)}${result?.result}${TextDecoder.decode(byteArrayOf(), 206)}${result?.message}]")
                        ToastHelper.showToastResource(R.string.grq)
                        liveData.value = false
                    }

                    dialog.dismissAllowingStateLoss()
                    BalanceManager.loading.set(false)
                }
            } catch (e: Exception) {
                BalanceManager.loading.set(false)
                launch(Dispatchers.Main) {
                    BalanceManager.logger.error(TextDecoder.decode(byteArrayOf(), 247) + e.message)
                    ToastHelper.showToastResource(R.string.grq)
                    dialog.dismissAllowingStateLoss()
                    liveData.value = false
                }
            }
        }
    }
}
