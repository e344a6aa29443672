/*
 * Receives the WeChat login result. Code 200 records a tracking event and, when an openid is
 * present, starts a bind request through the host fragment's view model and observes it with
 * LoginResultObserver. Any other code shows an error toast.
 */
package app.mine.reward

import app.auth.wechat.WechatUserInfo
import app.base.launchLiveData
import app.core.Dispatcher
import app.text.TextDecoder
import app.ui3.ToastHelper
import app.viewmodel.OpenIdBindRequest
import com.mc.cpyr.wxsdk.WXManager

class WeChatLoginCallback(val listener: LoginHost) : WXManager.ResultCallback {

    override fun onResult(code: Int, wechatUser: WechatUserInfo?) {
        if (code == 200) {
            Dispatcher.trackEvent(TextDecoder.decode(byteArrayOf(), 176))
            //绑定weChat信息
            if (wechatUser != null && wechatUser.openid != null) {
                val host = listener.fragment
                // openid was checked non-null just above, so the empty-string fallback is not
                // expected to be used.
                val openId = wechatUser.openid ?: ""
                val viewModel = host.viewModel
                viewModel.launchLiveData(block = OpenIdBindRequest(viewModel, openId, null))
                    .observe(host, LoginResultObserver(host))
            }
        }else{
            ToastHelper.showError("")
        }
    }
    
}
