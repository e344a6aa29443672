// Stand-in for the ByteDance content SDK's start-up (an SDK, not rebuilt): it runs the SDK's init (DPInitProxy) over
// the SDK stand-ins and reports on the main thread that the SDK is ready when an app id is given, and that it failed
// without one.
package ext.dp.sdk.impl.core.entry

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bytedance.sdk.dp.DPInitProxy
import com.bytedance.sdk.dp.DPSdkConfig
import ext.dp.sdk.impl.core.util.AdLogger

object SdkInitHelper {
    @JvmStatic
    var appId: String? = null
        private set

    @JvmStatic
    fun init(context: Context, appId: String?, config: DPSdkConfig) {
        this.appId = appId
        AdLogger.context = context.applicationContext
        SdkGlobalConfig.initListener = config.initListener
        DPInitProxy.init(context, config)
        Handler(Looper.getMainLooper()).post { DPInitProxy.setTokenResult(!appId.isNullOrEmpty()) }
    }
}
