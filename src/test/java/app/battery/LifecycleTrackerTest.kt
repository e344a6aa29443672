package app.battery

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ads.dialog.AdDialogFragment
import app.start.StartedAppTest
import com.xd.run.main.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// back after more than 20 s in the background, the main screen shows the ad dialog.
@RunWith(RobolectricTestRunner::class)
class LifecycleTrackerTest : StartedAppTest() {

    @Test
    fun adDialogOnReturnAfter20s() {
        // registered by the app's start-up hooks (com.vellafen.openlib.OpenAppCallback)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val shown = ArrayList<Fragment>()
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) { shown.add(f) }
        }, false)
        controller.pause()
        // what onActivityStopped records; its foreground check asks for a system service by a hidden (empty) name
        LifecycleTracker.instance.wasInBackground = true
        LifecycleTracker.instance.backgroundedAt = System.currentTimeMillis() - 21_000
        controller.resume()
        assertEquals(1, shown.filterIsInstance<AdDialogFragment>().size)
    }
}
