package app.redpack.viewmodel

import app.ui3.ToastHelper
import app.core.data.ApiResult
import io.reactivex.rxjava3.functions.Consumer as e_2

object ResultLogConsumer : e_2<ApiResult> {
    override fun accept(result: ApiResult) {
        ToastHelper.showWarning(e.h.b.a.a.a.a(byteArrayOf(), 223))
    }
}
