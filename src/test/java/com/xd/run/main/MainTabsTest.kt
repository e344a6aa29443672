package com.xd.run.main

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.response.model.Config
import app.response.store.ConfigStore
import app.start.ShadowHiddenColor
import app.start.StartedAppTest
import app.ui.badge.TabBadgeView
import com.cc.bb.main.view.fragment.VestMainFragment
import com.cc.bb.module_mine.view.fragment.MineFragment
import com.google.gson.Gson
import com.xd.run.main.view.activity.MainActivity
import net.kandroidrz.pfpctseasy.hb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.LocalServer

// MainActivity (opened by the launcher) builds its bottom tabs from the config (a tab keeps its count when its view is
// attached again), switches them on
// the m_action_* broadcasts and exits on back pressed twice.
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(shadows = [ShadowHiddenColor::class])
class MainTabsTest : StartedAppTest() {

    @Test
    fun tabsFromConfigSwitchAndBackTwiceExits() {
        LocalServer.start()
        // the tab config is a hidden string in ConfigStore: the test gives the config it would hold, two tabs whose
        // routes are the task page (/vestB1/fm/home) and the mine page (/mine/fm/home)
        ConfigStore.instance.config.value =
            Gson().fromJson("""{"aos":1300,"acs":1300,"data":[{"t":1300,"n":"home"},{"t":1306,"n":"mine"}]}""", Config::class.java)
        launch()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        settle { app.peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity).setup().get()
        settle { main.tabLayout.tabCount == 2 }

        assertEquals(2, main.tabLayout.tabCount)
        assertEquals(0, main.viewPager.currentItem)
        // a tab's count stays, and its view is made once, when the tab's view is attached again
        val tabView = main.tabLayout.getTabAt(0)!!.customView as TabBadgeView
        tabView.setBadge(3)
        val tabStrip = tabView.parent as ViewGroup
        tabStrip.removeView(tabView)
        tabStrip.addView(tabView)
        assertEquals(1, tabView.childCount)
        assertEquals(View.VISIBLE, tabView.findViewById<View>(R.id.badge_count)!!.visibility)
        LocalBroadcastManager.getInstance(main).sendBroadcast(Intent("m_action_mine"))
        settle { main.viewPager.currentItem == 1 }
        assertEquals(1, main.viewPager.currentItem)
        val pages = main.supportFragmentManager.fragments
        assertTrue(pages.any { it is VestMainFragment } && pages.any { it is MineFragment })

        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
