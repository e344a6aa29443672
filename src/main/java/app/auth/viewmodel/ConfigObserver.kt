/*
 * Prepares each AdRequest by attaching a new ActionAdView binder and putting the page's flowKey as
 * an extra under the fromPage name.
 */
package app.auth.viewmodel

import app.ad.state.model.AdRequest
import app.ad.view.ActionAdView
import app.clean.model.Consumer2

/** 广告请求配置器，为 AdRequest 注入 ActionAdView 和页面参数 */
class ConfigObserver<T>(private val viewModel: AuthViewModel) : Consumer2<T> {
    override fun accept(message: T) {
        val request = message as AdRequest
        request.binder = ActionAdView()
        request.putExtra(viewModel.params.fromPage, viewModel.params.flowKey)
    }
}
