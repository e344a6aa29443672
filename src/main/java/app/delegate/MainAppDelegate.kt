package app.delegate

import android.app.Application
import ad.loader.AdManager
import ad.loader.PlaceholderAdService
import app.activity.ScreenFragmentFactory
import app.ads.gate.AdGate
import app.core.Dispatcher
import app.logging.RemoteLogger
import app.fragment.FragmentControllerImpl
import app.fragment.route.FragmentFactoryHolder
import app.di2.FeedPageFactory
import app.lock.task.AppVisibilityMonitor
import app.route.main.MainActivityRouter
import app.router2.IntentRouter
import app.sdk.loader.SdkOptions
import app.sdk.loader.SdkVersion
import com.vellafen.api.ApiInitializer
import com.xd.run.main.view.activity.PullConfigActivity
import java.util.concurrent.Callable
import me.jessyan.autosize.AutoSizeConfig

class MainAppDelegate(application: Application) : DefaultAppDelegate(application) {

    override val router: IntentRouter = MainActivityRouter()

    override fun createSettings() = SdkOptions(
        dimensions = SdkVersion(360, 640),
        targetClass = Callable { PullConfigActivity::class.java }
    )

    override fun initMainProcess(s: String, z: Boolean) {
        RouteIndex.register(application)
        ApiInitializer().create(application)
        AutoSizeConfig.getInstance().init(application)
        AdManager.getInstance().value = PlaceholderAdService()
        Dispatcher.addListener(RemoteLogger())
        FragmentControllerImpl.getInstance().value = ScreenFragmentFactory()
        FragmentFactoryHolder.fragmentFactory = FeedPageFactory
        super.initMainProcess(s, z)
        AppVisibilityMonitor.instance.register(application)
        AdGate.instance.scheduleRetry(0)
    }
}
