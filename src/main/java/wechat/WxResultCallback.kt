/*
 * Handles the login result. A failure (a null result or a retCode other than 1) is logged and
 * reported through manager.callback as -104. On success it requests user info, which
 * WxUserInfoCallback handles with a fresh WechatUserInfo.
 */
package wechat

import app.auth.wechat.WechatUserInfo
import com.mc.cpyr.wxsdk.WXManager
import com.brilavan.social.SocialManager
import com.brilavan.social.SocialResult
import com.brilavan.social.SocialResultCallback
import android.widget.Toast
import util.text.TextDecoder
import util.strings.AltTextDecoder

class WxResultCallback(val manager: WXManager) : SocialResultCallback {

    override fun onResult(res: SocialResult?) {
        WXManager.logger.debug(AltTextDecoder.decode(byteArrayOf(), 247) + res + "]")
        if (res == null || res.retCode != 1) {
            WXManager.logger.debug(TextDecoder.decode(byteArrayOf(), 84) + res?.reason + "]")
            // The toast needs both a result and a live context from contextRef; the -104 report
            // below runs regardless.
            res?.let { manager.contextRef.get()?.run{Toast.makeText(this, res.reason, Toast.LENGTH_SHORT).show() } }
            //回调登录失败
            manager.callback?.onResult(-104, null)
        } else {
            //请求用户信息
            SocialManager.getInstance().updateUserInfo(1, WxUserInfoCallback(manager, WechatUserInfo()) )
        }
    }
}
