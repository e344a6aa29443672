package core.app.base.withdraw.data.repository

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.balance.BalanceManager
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Once the loading dialog is up, asks the server for the WeChat user's video withdrawal and posts its answer. */
class ExchangeCoinTask(
    private val scope: CoroutineScope,
    private val openId: String,
    private val result: MutableLiveData<Any>,
    private val dialog: DialogFragment
) : Consumer<Int> {
    override fun accept(status: Int) {
        if (status != Activity.RESULT_OK) return
        scope.launch(Dispatchers.IO) {
            val answer = runCatching { BalanceManager.factory.queryDetail(openId) }.getOrNull()
            BalanceManager.loading.set(false)
            answer?.let { result.postValue(it) }
            withContext(Dispatchers.Main) { dialog.dismissAllowingStateLoss() }
        }
    }
}
