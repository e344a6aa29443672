/*
 * Broadcast receiver that, on each broadcast, logs a message and, when a context is present,
 * creates a WeChat API object from a value read from app settings and registers that same value
 * with it.
 */
package com.mc.cpyr.wxsdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import lib.common.core.kit.util.log.Logger
import lib.common.core.kit.util.prefs.AppSettings

class AppRegister : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Logger.tag(AppRegister::class.java.simpleName).info(e.h.b.a.a.a.a(byteArrayOf(), 32))
        // A null context skips registration, so only the log line runs.
        context?.let {
            // Registers the app with WeChat using the app id read from the settings.
            AppSettings.getBoolean(
                context.applicationContext, r.a.a.a.b.j.a.V(byteArrayOf(), 192), ""
            ).let { id ->
                WXAPIFactory.createWXAPI(context, id).registerApp(id)
            }
        }
    }
}
