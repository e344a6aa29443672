package com.brilavan.pay.wechat

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

// the handler that WeChat's pay callback activity hands the payment's answer to (cleared when a payment starts)
class WeChatPayActivityHandler {
    companion object {
        @JvmField
        var mWeChatPayActivityHandlerCallback: IWXAPIEventHandler? = null
    }
}
