// Stand-in for the Baidu mobads SDK's permission settings: keeps what the app allows.
package com.baidu.mobads.sdk.api

object MobadsPermissionSettings {
    @JvmStatic
    var readDeviceId = false
        private set
    @JvmStatic
    var appList = false
        private set

    @JvmStatic
    fun setPermissionReadDeviceID(allowed: Boolean) {
        readDeviceId = allowed
    }

    @JvmStatic
    fun setPermissionAppList(allowed: Boolean) {
        appList = allowed
    }
}
