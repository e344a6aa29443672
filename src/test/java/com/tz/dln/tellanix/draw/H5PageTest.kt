package com.tz.dln.tellanix.draw

import android.content.Intent
import android.webkit.WebView
import android.widget.FrameLayout
import app.start.StartedAppTest
import com.alibaba.android.arouter.launcher.ARouter
import com.libVigame.draw.WbWebDraw
import com.tz.gg.pipe.h5.TellaNix
import net.kandroidrz.pfpctseasy.hb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.server.LocalServer

// the H5 game page that stubs/server serves opens over the libVigame stand-in; the page's events reach analytics
// (RemoteLogger), its native ad is laid over the page, and its close ends the activity.
@RunWith(RobolectricTestRunner::class)
class H5PageTest : StartedAppTest() {

    @Test
    fun pageEventsReachAnalyticsAndItsNativeAdIsPlacedOverThePage() {
        val server = LocalServer.start()
        val main = startApp()
        assertTrue(ARouter.getInstance().build("/h5/play").navigation() is TellaNix)

        val page = Robolectric.buildActivity(H5DrawActivity::class.java, Intent(main, H5DrawActivity::class.java)).setup().get()
        val web = page.findViewById<FrameLayout>(R.id.h2d)!!.getChildAt(0) as WebView
        assertEquals(server + "h5/draw?landscape=false", shadowOf(web).lastLoadedUrl)
        // what the page's script calls
        val script = shadowOf(web).getJavascriptInterface(WbWebDraw.BRIDGE) as WbWebDraw.Bridge

        ShadowLog.clear()
        script.event("h5_open", "{\"play\":\"1\"}")
        settle(1_000)
        assertEquals(1, ShadowLog.getLogs().count { it.msg.contains("h5_open") && it.msg.contains("play=1") })

        script.showNative("native", 1, 3, 8, 40)
        settle(3_000) { web.childCount > 0 && (web.getChildAt(0) as FrameLayout).childCount > 0 }
        val box = web.getChildAt(0) as FrameLayout
        assertTrue(box.childCount > 0)

        script.hideNative("native")
        settle(1_000) { box.childCount == 0 }
        assertEquals(0, box.childCount)

        script.close()
        settle(1_000) { page.isFinishing }
        assertTrue(page.isFinishing)
    }
}
