package app.redpack.viewmodel

import app.ui3.ToastHelper
import network.api.ApiResult
import v.a.a.d.e_2

object ResultLogConsumer : e_2<ApiResult> {
    override fun accept(result: ApiResult) {
        ToastHelper.showWarning(e.h.b.a.a.a.a(byteArrayOf(), 223))
    }
}
