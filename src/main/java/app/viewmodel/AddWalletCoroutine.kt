/*
 * Submits a withdraw request for the given chain and address, then handles each result the
 * repository emits. The busy flag on statusData is raised before the call and lowered on every
 * emission. On success it records a tracked event, reloads the wallet and shows the result's
 * message; on error it shows the error message.
 */
package app.viewmodel

import androidx.collection.ArrayMap
import app.core.Dispatcher
import app.message.data.WithdrawResult
import app.clean.model.Resource
import kotlinx.coroutines.flow.map
import app.util.ScopeUtil
import base.app.core.AppComponentHolder
import app.model.TaggedFlag
import app.util.CommonUtils2
import kotlinx.coroutines.flow.collect

fun WalletViewModel.loadAddWalletCoroutine(chainId: Int, address: String) {
    ScopeUtil.launchInScope(
        this,
        launchBlock = {
            statusData.value = TaggedFlag(true, "")
            repository.withdraw(
                "$chainId",
                r.a.a.a.b.j.a.V(byteArrayOf(), 190),
                address
            ).map { it as Resource<WithdrawResult> }.collect {
                // The flag is cleared before branching, so loading ends for success, error and any
                // other state alike.
                statusData.value = TaggedFlag(false, "")
                if (it.isSuccess()) {
                    val params = ArrayMap<String, String>()
                    params[e.h.b.a.a.a.a(byteArrayOf(), 175)] = address
                    Dispatcher.trackEventWithParams(r.a.a.a.b.j.a.V(byteArrayOf(), 107), params)
                    params.clear()
                    // Starts a fresh wallet load so that resultLive picks up the state after the
                    // withdraw.
                    loadWalletCoroutine()
                    val application = AppComponentHolder.baseAppComponent.applicationProvider.get()
                    val withdrawResult = it.data
                    // If data is null, the null-safe call yields null and toString turns it into
                    // the text "null".
                    CommonUtils2.showToast(application, withdrawResult?.getWithdrawMessage().toString())
                } else if (it.isError()) {
                    CommonUtils2.showToast(
                        AppComponentHolder.baseAppComponent.applicationProvider.get(),
                        "${it.message}"
                    )
                }
            }
        }
    )
}
