/*
 * Handles the result of a WeChat login. A 200 result with a non-null openid hides the loading
 * indicator, records an event and passes the user's identity to the fragment's view model to log
 * in. Any other outcome records a different event, shows a toast and then hides the loading
 * indicator.
 */
package app.login.callback

import app.auth.wechat.WechatUserInfo
import app.common.CommonUtils2
import app.core.Dispatcher
import app.text.TextDecoder
import app.decoder.ByteStringDecoder
import app.viewmodel.LoginViewModel
import com.mc.cpyr.rpg.main.ui.login.LoginFragment
import com.mc.cpyr.wxsdk.WXManager

class WxLoginCallback(private val mLoginFragment: LoginFragment) : WXManager.ResultCallback {
    override fun onResult(result: Int, userInfo: WechatUserInfo?) {
        if (result == 200 && userInfo != null && userInfo.openid != null) {
            mLoginFragment.dismissLoading()
            Dispatcher.trackEvent(TextDecoder.decode(byteArrayOf(), 239))
            val viewModel = mLoginFragment.getViewModel() as LoginViewModel
            // A missing avatar URL or nickname becomes an empty string, so only openid has to be
            // present.
            val headImgUrl = userInfo.headImgUrl ?: ""
            val nickname = userInfo.nickname ?: ""
            val openid = userInfo.openid!!
            // Runs the login request in the view model's scope
            viewModel.login(openid, headImgUrl, nickname)
        } else {
            Dispatcher.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 208))
            CommonUtils2.showToast(mLoginFragment, ByteStringDecoder.decode(byteArrayOf(), 176))
            mLoginFragment.dismissLoading()
        }
    }
}
