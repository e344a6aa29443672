// Stand-in for the core SDK's manager: hands out the app's context.
package com.brilavan.core.kinetic.api

import android.content.Context
import base.app.core.AppComponentHolder

class CoreManager {

    fun getContext(): Context = AppComponentHolder.instance

    companion object {
        private val instance = CoreManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
