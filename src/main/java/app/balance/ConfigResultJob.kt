package app.balance

import app.strings.AltTextDecoder
import app.text.TextDecoder
import app.ui3.ToastHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.kandroidrz.pfpctseasy.hb.R

class ConfigResultJob(private val holder: BalanceManager.StatusCallback) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val result = BalanceManager.factory.queryAppInfo()
            scope.launch(Dispatchers.Main) {
                if (result.code == 200) {
                    holder.liveData.value = result
                } else {
                    BalanceManager.logger.error(TextDecoder.decode(byteArrayOf(), 251) + result.res + AltTextDecoder.decode(byteArrayOf(), 240) + result.message + "]")
                    ToastHelper.showToastResource(R.string.grq)
                }
                holder.dialog.dismissAllowingStateLoss()
                BalanceManager.loading.set(false)
            }
        } catch (e: Exception) {
            BalanceManager.loading.set(false)
            scope.launch(Dispatchers.Main) {
                BalanceManager.logger.error(AltTextDecoder.decode(byteArrayOf(), 64) + e.message)
                ToastHelper.showToastResource(R.string.grq)
                holder.dialog.dismissAllowingStateLoss()
            }
        }
    }
}
