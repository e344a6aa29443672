/*
 * Result consumer that shows a fixed warning toast, whatever ApiResult it receives.
 */
package app.redpack.viewmodel

import app.ui3.ToastHelper
import app.core.data.ApiResult
import io.reactivex.rxjava3.functions.Consumer

object ResultLogConsumer : Consumer<ApiResult> {
    override fun accept(result: ApiResult) {
        ToastHelper.showWarning(e.h.b.a.a.a.a(byteArrayOf(), 223))
    }
}
