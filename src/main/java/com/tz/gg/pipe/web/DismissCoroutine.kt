package com.tz.gg.pipe.web

import lib.base.android.app.arch.ui.BaseActivity

// Body of the coroutine WebFragment launches: dismisses the host activity.
class DismissCoroutine(private val activity: BaseActivity) {

    fun run() {
        activity.dismiss()
    }
}
