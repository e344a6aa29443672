/*
 * Reloads the grouped data into resultLive, raising the statusData busy flag first and clearing it
 * on each emission; every Resource, including errors, is passed through unchanged.
 */
package app.viewmodel

import app.util.ScopeUtil
import app.model.TaggedFlag
import kotlinx.coroutines.flow.collect

fun WalletViewModel.loadWalletCoroutine() {
    ScopeUtil.launchInScope(
        this,
        launchBlock = {
            statusData.value = TaggedFlag(true, "")
            val resultFlow = repository.observeGroups()
            resultFlow.collect {
                statusData.value = TaggedFlag(false, "")
                resultLive.value = it
            }
        }
    )
}
