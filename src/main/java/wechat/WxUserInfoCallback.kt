/*
 * Completes login once user info arrives. On retCode 1, the result's key/value map is copied into
 * the WechatUserInfo, login state is saved and manager.callback receives 200 with that object.
 * When both tokens are present, the object is then timestamped, serialized with manager.gson and
 * saved through HttpClient2 on the component's scheduler. Any other result is logged and reported
 * as -104 with no data.
 */
package wechat

import app.auth.wechat.WechatUserInfo
import com.mc.cpyr.wxsdk.WXManager
import com.brilavan.social.SocialResult
import com.brilavan.social.SocialResultCallback
import core.log.Logger
import app.core.data.HttpClient2
import io.reactivex.rxjava3.kotlin.subscribeBy
import util.strings.AltTextDecoder
import util.text.TextDecoder

class WxUserInfoCallback(val manager: WXManager, val userInfo: WechatUserInfo) : SocialResultCallback {

    override fun onResult(res: SocialResult?) {
        if (res != null && res.retCode == 1) {
            val hashMap = HashMap<String, String>()
            res.getHashMap(hashMap)
            WXManager.logger.info(TextDecoder.decode(byteArrayOf(), 229) + hashMap.keys + "]")
            userInfo.accessToken = hashMap[AltTextDecoder.decode(byteArrayOf(), 95)]
            userInfo.openid = hashMap[TextDecoder.decode(byteArrayOf(), 154)]
            userInfo.unionid = hashMap[AltTextDecoder.decode(byteArrayOf(), 224)]
            userInfo.headImgUrl = hashMap[AltTextDecoder.decode(byteArrayOf(), 82)]
            userInfo.nickname = hashMap[AltTextDecoder.decode(byteArrayOf(), 78)]
            // A sex value that fails to parse becomes 1; a missing key leaves it null because ?.
            // skips toInt.
            userInfo.sex = try {
                hashMap[AltTextDecoder.decode(byteArrayOf(), 189)]?.toInt()
            } catch (e: Exception) {
                1
            }
            userInfo.country = hashMap[TextDecoder.decode(byteArrayOf(), 63)]
            userInfo.province = hashMap[TextDecoder.decode(byteArrayOf(), 215)]
            userInfo.city = hashMap[TextDecoder.decode(byteArrayOf(), 133)]
            manager.saveLoginState(true)
            //回调登录成功
            manager.callback?.onResult(200, userInfo)

            manager.saveLoginState(true)
            val token = userInfo.refreshToken
            // The upload needs both accessToken and refreshToken; refreshToken is not filled from
            // the map in this method.
            if (userInfo.accessToken != null && token != null) {
                // Creation time is only recorded on the first upload
                if (userInfo.createdTime == 0L) {
                    userInfo.createdTime = System.currentTimeMillis()
                }
                userInfo.updateTime = System.currentTimeMillis()
                // The catch covers only serializing and building the chain; an error emitted later
                // by the save stream does not reach it.
                try {
                    val userInfoTxt = manager.gson.toJson(userInfo)
                    HttpClient2.client().save(TextDecoder.decode(byteArrayOf(), 151), userInfoTxt)
                        .subscribeOn(manager.component.scheduler()).subscribeBy(onSuccess = WxDebugLogger)
                } catch (e: Exception) {
                    val logger = Logger.tag(TextDecoder.decode(byteArrayOf(), 166))
                    logger.error(AltTextDecoder.decode(byteArrayOf(), 255) + e.message)
                }

            }

        } else {
            WXManager.logger.error(AltTextDecoder.decode(byteArrayOf(), 107))
            //回调登录失败
            manager.callback?.onResult(-104, null)
        }
    }
}
