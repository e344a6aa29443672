// Stand-in for the pay manager SDK's fee table (billing): it keeps the fee items by pay id; none are known here.
package com.brilavan.pay.manager

class FeeInfo {

    class FeeItem(val payId: Int, val desc: String?)

    val items = HashMap<Int, FeeItem>()

    fun getFeeItem(payId: Int): FeeItem? = items[payId]
}
