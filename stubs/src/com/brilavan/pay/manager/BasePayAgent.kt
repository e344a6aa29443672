// Stand-in for the pay manager SDK's agent base (billing, not rebuilt): the fee info comes from the agent's fee file in
// the app's assets, the agent counts as ready once it reports its init finished, and each payment's end goes to payListener.
package com.brilavan.pay.manager

import android.app.Activity
import android.content.Context

abstract class BasePayAgent {

    @JvmField
    protected var mFeeInfo: FeeInfo = FeeInfo()
    private var inited = false
    var payListener: ((PayParams) -> Unit)? = null

    abstract fun init(context: Context): Boolean

    abstract fun pay(activity: Activity, params: PayParams)

    abstract fun getFeeInfoFileName(): String

    abstract fun getPayAttribute(): Int

    abstract fun getPayType(): Int

    fun isInited() = inited

    // true when the agent's fee file ships with the app
    protected fun initFeeInfo(context: Context): Boolean =
        runCatching { context.assets.open(getFeeInfoFileName()).close() }.isSuccess

    fun onInitFinish() {
        inited = true
    }

    fun onPayFinish(params: PayParams) {
        payListener?.invoke(params)
    }
}
