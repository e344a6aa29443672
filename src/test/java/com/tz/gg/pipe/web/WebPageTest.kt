package com.tz.gg.pipe.web

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.start.StartedAppTest
import app.web.WebNavigator
import app.web.WebViewModel
import lib.core.app.pipe.databinding.ToolbarBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LocalServer

// from the started app, the web page's parameters that WebNavigator hands on reach the web toolbar (/pipe/sense/webToolbar),
// which shows their title. WebNavigator's own route to the page and WebActivity's fragment routes are hidden strings.
@RunWith(RobolectricTestRunner::class)
class WebPageTest : StartedAppTest() {

    @Test
    fun toolbarShowsTheTitleOfThePageOpened() {
        LocalServer.start()
        val main = startApp()
        val params = WebNavigator.NavParams(url = "http://127.0.0.1/page", title = "Served page", showToolbar = true)
        // posts the parameters, then stops at its hidden route
        runCatching { WebNavigator.navigateTo(main, params) }

        val page = openRoute(main, "/pipe/sense/webToolbar") as FragmentActivity
        val toolbar = page.supportFragmentManager.fragments.single() as WebToolBarFragment
        assertEquals("Served page", toolbar.title)
        val bar = (toolbar.binding as ToolbarBinding).toolbar
        assertEquals("Served page", bar.title)
    }

    // the page's URL filter (WebViewModel.UrlFilterClient): web links load in the page, other schemes and bare text do not
    @Test
    fun urlFilterBlocksWhatIsNotAWebLink() {
        val main = startApp()
        val web = WebView(main)
        val filter = WebViewModel().UrlFilterClient(null)
        assertFalse(filter.shouldOverrideUrlLoading(web, LocalServer.start() + "page"))
        assertTrue(filter.shouldOverrideUrlLoading(web, "market://details?id=x"))
        assertTrue(filter.shouldOverrideUrlLoading(web, "no scheme"))
    }
}
