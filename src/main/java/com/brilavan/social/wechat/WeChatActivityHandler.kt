package com.brilavan.social.wechat

import android.app.Activity
import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

// hands what WeChat sends to the app's callback activity to the SDK, and WeChat's answers to WeChatApi
class WeChatActivityHandler : IWXAPIEventHandler {

    fun onCreate(activity: Activity) {
        onNewIntent(activity.intent)
    }

    fun onNewIntent(intent: Intent?) {
        val api = WeChatApi.getInstance().getIWXAPI()
        if (intent != null && api != null) api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        if (resp != null) WeChatApi.getInstance().onResp(resp)
    }
}
