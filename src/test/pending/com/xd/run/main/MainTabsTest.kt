package com.xd.run.main

import app.start.StartedAppTest
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.response.model.Config
import app.response.store.ConfigStore
import com.google.gson.Gson
import com.xd.run.main.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.LocalServer

// J3: MainActivity (opened by the launcher) builds its bottom tabs from the config, switches them on
// the m_action_* broadcasts and exits on back pressed twice.
@RunWith(RobolectricTestRunner::class)
class MainTabsTest : StartedAppTest() {

    @Test
    fun tabsFromConfigSwitchAndBackTwiceExits() {
        LocalServer.start()
        // the tab config is a hidden string in ConfigStore; the test gives the one it would hold
        ConfigStore.instance.config.value =
            Gson().fromJson("""{"aos":1300,"acs":1300,"data":[{"t":1300,"n":"home"},{"t":1306,"n":"mine"}]}""", Config::class.java)
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(Class.forName(launcher.component!!.className).asSubclass(android.app.Activity::class.java), launcher).setup()
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        val next = shadowOf(app).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()

        val tabs = main.tabLayout
        assertEquals(2, tabs.tabCount)
        assertEquals(0, main.viewPager.currentItem)
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("m_action_mine"))
        ShadowLooper.idleMainLooper()
        assertEquals(1, main.viewPager.currentItem)

        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
