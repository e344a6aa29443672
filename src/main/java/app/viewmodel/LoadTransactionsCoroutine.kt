/*
 * Loads the withdraw history into transactionsLive. A loading indicator is shown before collecting
 * and hidden on every emission, and errors become a toast.
 */
package app.viewmodel

import app.util.ScopeUtil
import app.util.CommonUtils2
import base.app.core.AppComponentHolder
import kotlinx.coroutines.flow.collect

fun WalletViewModel.loadTransactionsCoroutine() {
    ScopeUtil.launchInScope(
        this,
        launchBlock = {
            showLoading("")
            val resultFlow = repository.observeGroups()
            resultFlow.collect {
                hideLoading()
                if (it.isSuccess()) {
                    // Assumes that a success always carries data; a null payload throws here.
                    transactionsLive.value = it.data!!.getWithdrawHistory()
                } else if (it.isError()) {
                    CommonUtils2.showToast(AppComponentHolder.instance, "${it.message}")
                }
            }
        }
    )
}
