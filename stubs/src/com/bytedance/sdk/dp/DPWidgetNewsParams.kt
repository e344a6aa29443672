// Stand-in for the ByteDance content SDK's news page parameters.
package com.bytedance.sdk.dp

class DPWidgetNewsParams private constructor() {
    var showOnLock = false
        private set
    var newsListener: IDPNewsListener? = null
        private set

    fun allowDetailShowLock(allow: Boolean) = apply { showOnLock = allow }
    fun listener(listener: IDPNewsListener?) = apply { newsListener = listener }

    companion object {
        @JvmStatic
        fun obtain() = DPWidgetNewsParams()
    }
}
