package com.xd.run.main

import android.view.View
import app.start.StartedAppTest
import com.xd.run.main.view.activity.MainActivity
import com.xd.run.main.view.activity.PullConfigActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.LocalServer

// the launcher fetches the configs, opens /app/main, and shows its retry button when the server is unreachable.
@RunWith(RobolectricTestRunner::class)
class ConfigGateTest : StartedAppTest() {

    @Test
    fun opensMainWhenTheConfigsCome() {
        LocalServer.start()
        launch()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        settle { app.peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun showsRetryWhenTheServerIsUnreachable() {
        LocalServer.start()
        stopServerWhenQuiet()
        val activity = launch() as PullConfigActivity
        settle { activity.binding.mainEmpty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.binding.mainEmpty.visibility)
    }
}
