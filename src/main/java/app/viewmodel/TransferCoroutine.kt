/*
 * Calls bindWx with the address, amount and memo. For each emitted result it clears the busy flag
 * on statusData and shows a toast.
 */
package app.viewmodel

import app.util.ScopeUtil
import app.model.TaggedFlag
import app.util.CommonUtils2
import base.app.core.AppComponentHolder
import kotlinx.coroutines.flow.collect

fun WalletViewModel.transferCoroutine(address: String, amount: String, memo: String) {
    ScopeUtil.launchInScope(
        this,
        launchBlock = {
            repository.bindWx(
                address,
                amount,
                memo
            ).collect {
                statusData.value = TaggedFlag(false, "")
                when {
                    it.isSuccess() -> CommonUtils2.showToast(AppComponentHolder.instance, r.a.a.a.b.j.a.V(byteArrayOf(), 165))
                    // Falls back to a fixed text when the error has no message; states other than
                    // success and error show no toast.
                    it.isError() -> CommonUtils2.showToast(AppComponentHolder.instance, it.message ?: e.h.b.a.a.a.a(byteArrayOf(), 11))
                }
            }
        }
    )
}
