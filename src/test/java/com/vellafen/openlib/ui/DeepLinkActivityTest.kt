package com.vellafen.openlib.ui

import android.content.Intent
import android.net.Uri
import app.start.StartedAppTest
import app.store.StringStore
import com.mc.cpyr.module_lottery.mvvm.view.activity.LotteryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.LocalServer

// from the started app, a deep link's path opens the route that the link store holds for it
// (the links GameDeepLinkCallback stores are hidden strings: the test stores one of its own, to a literal @Route path).
@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest : StartedAppTest() {

    private fun openLink(link: String): DeepLinkActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), DeepLinkActivity::class.java)
        return Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup().get()
    }

    @Test
    fun aLinkPathOpensItsRouteAndOtherLinksOpenNothing() {
        LocalServer.start()
        startApp()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        StringStore.instance.put("/play/lottery", "/lottery/main")

        val link = openLink("vellafen://open/play/lottery")
        settle(1_000)
        assertTrue(link.isFinishing)
        assertEquals(LotteryActivity::class.java.name, app.nextStartedActivity?.component?.className)

        val unknown = openLink("vellafen://open/no/such/link")
        settle(1_000)
        assertNull(app.nextStartedActivity)
        assertFalse(unknown.isFinishing)
        assertTrue(openLink("vellafen://open").isFinishing)
    }
}
