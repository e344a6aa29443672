package app.consent

import android.content.Intent
import app.start.StartedAppTest
import com.xd.run.main.view.activity.PullConfigActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.LocalServer

// the launcher runs the start-up task (SDK init once the ad config and online config are in) and the
// splash ad, then opens the config gate that the app's settings name
@RunWith(RobolectricTestRunner::class)
class StartupTaskTest : StartedAppTest() {

    @Test
    fun startupInitialisesThenOpensTheConfigGate() {
        LocalServer.start()
        val startup = launchStartup()
        assertEquals(null, shadowOf(startup).peekNextStartedActivity())
        var next: Intent? = null
        settle { shadowOf(startup).nextStartedActivity?.also { next = it } != null }
        assertEquals(PullConfigActivity::class.java.name, next?.component?.className)
        assertTrue(startup.isFinishing)
    }
}
