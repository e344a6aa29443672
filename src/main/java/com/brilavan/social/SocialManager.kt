package com.brilavan.social

import com.brilavan.social.wechat.WeChatApi

// signs the user in with a social platform and reads the signed-in user's info; type 1 is WeChat
class SocialManager private constructor() {

    fun login(type: Int, callback: SocialResultCallback) {
        if (type == WECHAT) WeChatApi.getInstance().login(callback) else callback.onResult(SocialResult(0, "unsupported platform $type"))
    }

    fun updateUserInfo(type: Int, callback: SocialResultCallback) {
        if (type == WECHAT) WeChatApi.getInstance().updateUserInfo(callback) else callback.onResult(SocialResult(0, "unsupported platform $type"))
    }

    companion object {
        const val WECHAT = 1
        private val instance = SocialManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
