// Stand-in for the Baidu mobads SDK's landing-page activity settings: keeps the one flag the app sets.
package com.baidu.mobads.sdk.api

object AppActivity {
    @JvmStatic
    var showWhenLocked = false
        private set

    @JvmStatic
    fun canLpShowWhenLocked(show: Boolean) {
        showWhenLocked = show
    }
}
