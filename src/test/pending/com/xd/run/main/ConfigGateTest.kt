package com.xd.run.main

import app.start.StartedAppTest
import android.app.Activity
import android.view.View
import com.xd.run.main.view.activity.MainActivity
import com.xd.run.main.view.activity.PullConfigActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.LocalServer
import java.time.Duration

// J2: the launcher fetches the configs, opens /app/main, and shows its retry button when the server is unreachable.
@RunWith(RobolectricTestRunner::class)
class ConfigGateTest : StartedAppTest() {

    private fun launch(): PullConfigActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get() as PullConfigActivity
        repeat(20) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
        }
        return activity
    }

    @Test
    fun opensMainWhenTheConfigsCome() {
        LocalServer.start()
        launch()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun showsRetryWhenTheServerIsUnreachable() {
        LocalServer.start(0)
        LocalServer.stop()
        val activity = launch()
        assertEquals(View.VISIBLE, activity.binding.mainEmpty.visibility)
    }
}
