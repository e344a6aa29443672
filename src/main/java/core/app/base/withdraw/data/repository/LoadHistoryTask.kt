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

/** Once the loading dialog is up, loads the user's withdrawal history from the server and posts it. */
class LoadHistoryTask(
    private val scope: CoroutineScope,
    private val result: MutableLiveData<Any>,
    private val dialog: DialogFragment
) : Consumer<Int> {
    override fun accept(status: Int) {
        if (status != Activity.RESULT_OK) return
        scope.launch(Dispatchers.IO) {
            val history = runCatching { BalanceManager.factory.queryNotice() }.getOrNull()
            BalanceManager.loading.set(false)
            history?.let { result.postValue(it) }
            withContext(Dispatchers.Main) { dialog.dismissAllowingStateLoss() }
        }
    }
}
