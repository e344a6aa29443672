package com.brilavan.pay.wechat

// the outcome of a WeChat payment: retCode 1 paid, 0 failed, 2 cancelled, with the reason and the order it was for
class WeChatPayResult {
    var retCode = 0
    var reason: String? = null
    var reasonCode = 0
    var price = 0
    var desc: String? = null
    var userdata: String? = null
    var prepayId: String? = null
}
