package app.start

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.balance.BalanceManager
import app.battery.LifecycleTracker
import app.dialog2.LoadingDialog2
import com.balance.sdk.app.core.manager.BalanceRequestBlock
import androidx.work.impl.WorkManagerImpl
import app.task.queue.TaskScheduler
import app.strings.codec.core.util.ByteStringDecoder
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.openlib.ui.container.ContainerActivity
import com.xd.run.main.view.activity.MainActivity
import common.state.AppState
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import stubs.server.LocalServer
import java.time.Duration

// Robolectric starts the manifest's Application anew for every test in one JVM; WorkManager, the app state and the
// pop-up hosts' queue keep theirs in static fields, so they are cleared after each test as a new process would have them.
abstract class StartedAppTest {
    @After
    fun clearProcessState() {
        WorkManagerImpl.setDelegate(null)
        AppState.context = null
        TaskScheduler.queue.clear()
    }

    // runs the main looper (and lets the network threads answer) until done() or 15 s (or millis) have passed
    fun settle(millis: Long = 15_000, done: () -> Boolean = { false }) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    // shows the dialog over a new MainActivity, then makes the activity again as a rotation does, and returns the new one.
    // The activity's stop asks for a system service by a hidden (empty) name: what its foreground check records is set
    // makes a page's view again over the same fragment, as the back stack does
    fun remakeView(fragment: Fragment) {
        fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
        fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
    }

    fun rotateWith(dialog: DialogFragment, tag: String): FragmentActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        dialog.show(controller.get().supportFragmentManager, tag)
        shadowOf(Looper.getMainLooper()).idle()
        LifecycleTracker.instance.wasInBackground = true
        LifecycleTracker.instance.backgroundedAt = System.currentTimeMillis()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    // stops stubs/server once the app's calls to it have settled (no request for a second), for a step that needs it stopped
    fun stopServerWhenQuiet() {
        var served = -1
        while (LocalServer.requestCount != served) {
            served = LocalServer.requestCount
            settle(1_000)
        }
        LocalServer.stop()
    }

    // loads the reward config and the user's status behind the loading dialog, as the config gate does
    fun loadRewardConfig(activity: FragmentActivity): Boolean? {
        val loaded = MutableLiveData<Boolean>()
        BalanceManager.loading.set(true)
        val dialog = LoadingDialog2()
        dialog.showForResult(activity.supportFragmentManager, "load")
            .subscribe(BalanceRequestBlock(BalanceManager.getScope(activity), loaded, dialog))
        settle { loaded.value != null }
        return loaded.value
    }

    // the manifest's launcher activity, started as Android starts it
    fun launchStartup(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    // the activity that the launcher opens once its start-up (SDK init, splash ad) is over
    fun launch(): Activity {
        val startup = launchStartup()
        var next: Intent? = null
        settle { shadowOf(startup).nextStartedActivity?.also { next = it } != null }
        return start(next!!)
    }

    // the launcher, then each activity that the one shown opens, as far as the app's start goes (MainActivity)
    fun startApp(): Activity {
        val app = RuntimeEnvironment.getApplication()
        goOnline()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        var hops = 0
        while (intent != null && hops++ < 5) {
            activity = start(intent)
            if (activity is MainActivity) break
            settle { shadowOf(app).peekNextStartedActivity() != null }
            intent = shadowOf(app).nextStartedActivity
        }
        settle(3_000)
        return activity ?: error("no launcher activity in the manifest")
    }

    // the host's network is down by default: brings it up, as on a device that is online, and tells the listeners
    fun goOnline() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val host = shadowOf(manager)
        host.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        host.setNetworkCapabilities(manager.activeNetwork, capabilities)
        for (listener in host.networkCallbacks) listener.onCapabilitiesChanged(manager.activeNetwork!!, capabilities)
    }

    // opens a route from an activity as the app's code opens one: an activity route through ARouter's navigation,
    // a fragment route (or a path that no route has) in ContainerActivity, with the path in its extras
    fun openRoute(from: Activity, path: String): Activity {
        val postcard = ARouter.getInstance().build(path)
        val found = runCatching { LogisticsCenter.completion(postcard) }.isSuccess
        val intent = if (found && postcard.type == RouteType.ACTIVITY) {
            postcard.navigation(from)
            shadowOf(from).nextStartedActivity
        } else {
            // the key is hidden: written through the same decoder call that ContainerActivity reads it with
            Intent(from, ContainerActivity::class.java).putExtra(ByteStringDecoder.decode(byteArrayOf(), 210), path)
        }
        val shown = start(intent)
        settle { shown.isFinishing || (shown as? FragmentActivity)?.supportFragmentManager?.fragments?.isNotEmpty() == true }
        settle(2_000)
        return shown
    }

    private fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }
}
