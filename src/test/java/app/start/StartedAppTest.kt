package app.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.balance.BalanceManager
import app.dialog2.LoadingDialog2
import com.balance.sdk.app.core.manager.BalanceRequestBlock
import androidx.work.impl.WorkManagerImpl
import common.state.AppState
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Robolectric starts the manifest's Application anew for every test in one JVM; WorkManager and the
// app state keep theirs in static fields, so they are cleared after each test as a new process would have them.
abstract class StartedAppTest {
    @After
    fun clearProcessState() {
        WorkManagerImpl.setDelegate(null)
        AppState.context = null
    }

    // runs the main looper (and lets the network threads answer) until done() or 15 s have passed
    fun settle(done: () -> Boolean = { false }) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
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

    private fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }
}
