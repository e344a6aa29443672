// Stand-in for the ByteDance content SDK's start-up settings: keeps what the app sets.
package com.bytedance.sdk.dp

class DPSdkConfig private constructor(val debug: Boolean, val needInitAppLog: Boolean, val initListener: InitListener?) {

    fun interface InitListener {
        fun onInitComplete(success: Boolean)
    }

    class Builder {
        private var debug = false
        private var needInitAppLog = true
        private var initListener: InitListener? = null

        fun debug(debug: Boolean) = apply { this.debug = debug }
        fun needInitAppLog(need: Boolean) = apply { needInitAppLog = need }
        fun initListener(listener: InitListener) = apply { initListener = listener }
        fun build() = DPSdkConfig(debug, needInitAppLog, initListener)
    }
}
