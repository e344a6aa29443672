/*
 * Acts as an RxJava Consumer of an activity result code. On RESULT_OK it launches an IO coroutine
 * that fetches two values from BalanceManager's factory and stores them back on BalanceManager. It
 * then clears BalanceManager's loading flag, posts a Boolean to the LiveData and dismisses the
 * dialog on the main thread.
 */
package com.balance.sdk.app.core.manager

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.balance.BalanceManager
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Once the loading dialog is up, loads the reward config and status and posts whether both came. */
class BalanceRequestBlock(
    private val scope: CoroutineScope,
    private val result: MutableLiveData<Boolean>,
    private val dialog: DialogFragment
) : Consumer<Int> {
    override fun accept(status: Int) {
        // Any other code returns at once: nothing is fetched or posted, loading is not reset and
        // the dialog stays open.
        if (status != Activity.RESULT_OK) return
        scope.launch(Dispatchers.IO) {
            val loaded = try {
                BalanceManager.config = BalanceManager.factory.fetchConfig()
                BalanceManager.schedule = BalanceManager.factory.fetchStatus()
                // True only when both fetched objects and their data are non-null; an exception
                // from either fetch gives false instead.
                BalanceManager.config?.data != null && BalanceManager.schedule?.data != null
            } catch (e: Exception) {
                false
            }
            // Runs whether the fetches succeeded or failed, and before the result is posted.
            BalanceManager.loading.set(false)
            result.postValue(loaded)
            // dismissAllowingStateLoss dismisses even after the host's state has been saved.
            withContext(Dispatchers.Main) { dialog.dismissAllowingStateLoss() }
        }
    }
}
