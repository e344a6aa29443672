/*
 * Receives the WeChat login result for the wallet screen. A code of 200 with a user whose openid
 * is present counts as success. That case reports the tracking event with one decoded value and
 * starts transferCoroutine on the fragment's view model. Any other result reports the same event
 * key with a different value and does nothing more.
 */
package app.wallet.listener

import androidx.collection.ArrayMap
import app.auth.wechat.WechatUserInfo
import app.core.Dispatcher
import app.strings.TextDecoder
import app.strings.alt.AltTextDecoder
import app.viewmodel.transferCoroutine
import com.mc.cpyr.rpg.main.ui.wallet.WalletFragment
import com.mc.cpyr.wxsdk.WXManager

class WxPayListener(fragment: WalletFragment) : WXManager.ResultCallback {
    private val fragment: WalletFragment = fragment

    override fun onResult(code: Int, userInfo: WechatUserInfo?) {
        if (200 == code && userInfo != null && userInfo.openid != null) {
            // 上报事件
            val map = ArrayMap<String, String>()
            map.put(TextDecoder.decode(byteArrayOf(), 78), AltTextDecoder.decode(byteArrayOf(), 228))
            Dispatcher.instance.trackEventWithParams(TextDecoder.decode(byteArrayOf(), 150), map)
            map.clear()

            // A missing avatar URL or nickname becomes an empty string, so the transfer always
            // gets non-null text. The openid was already checked in the condition above.
            val headImgUrl = userInfo.headImgUrl ?: ""
            val nickname = userInfo.nickname ?: ""
            val openid = userInfo.openid!!
            fragment.viewModel.transferCoroutine(nickname, openid, headImgUrl)
        } else {
            // 上报事件
            val map = ArrayMap<String, String>()
            map.put(TextDecoder.decode(byteArrayOf(), 78), AltTextDecoder.decode(byteArrayOf(), 241))
            Dispatcher.instance.trackEventWithParams(TextDecoder.decode(byteArrayOf(), 150), map)
            map.clear()
        }
    }
}
