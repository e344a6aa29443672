// Stand-in for the pay manager SDK's payment request and its outcome (billing): payResult 0 paid, 1 failed, 2 cancelled,
// -2 agent not ready, -3 no description.
package com.brilavan.pay.manager

class PayParams(
    var payId: Int,
    var payPrice: Int,
    var payDesc: String?,
    var userdata: String?,
    var tradeId: String?
) {
    var payResult = -1
    var reason: String? = null
    var reasonCode = 0
    var payTimes = 0
}
