// Stand-in for the ByteDance content SDK's start-up (an SDK, not rebuilt): it reports on the main thread that the SDK is
// ready when an app id is given, and that it failed without one.
package ext.dp.sdk.impl.core.entry

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bytedance.sdk.dp.DPSdkConfig

object SdkInitHelper {
    @JvmStatic
    var appId: String? = null
        private set

    @JvmStatic
    fun init(context: Context, appId: String?, config: DPSdkConfig) {
        this.appId = appId
        Handler(Looper.getMainLooper()).post { config.initListener?.onInitComplete(!appId.isNullOrEmpty()) }
    }
}
