package app.delegate

import android.app.Application
import ad.loader.AdManager
import ad.loader.PlaceholderAdService
import app.ads.gate.AdGate
import app.route.main.MainActivityRouter
import app.router2.IntentRouter
import app.sdk.loader.SdkOptions
import app.sdk.loader.SdkVersion
import com.mc.cpyr.lib_common.deeplink.GameDeepLinkCallback
import com.xd.run.main.view.activity.PullConfigActivity
import java.util.concurrent.Callable

class MainAppDelegate(application: Application) : DefaultAppDelegate(application) {

    override val router: IntentRouter = MainActivityRouter()

    override fun createSettings() = SdkOptions(
        dimensions = SdkVersion(360, 640),
        targetClass = Callable { PullConfigActivity::class.java }
    )

    override fun initMainProcess(s: String, z: Boolean) {
        RouteIndex.register(application)
        AdManager.getInstance().value = PlaceholderAdService()
        super.initMainProcess(s, z)
        GameDeepLinkCallback().onCreate(application)
        AdGate.instance.scheduleRetry(0)
    }
}
