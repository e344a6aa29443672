package com.mc.cpyr.running.module_purse.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.core.AppProxy
import app.start.StartedAppTest
import app.ui3.FormatUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LocalServer

// the wallet tab from the started app shows the balance that the app's start loaded from the server, in coins
// and yuan, the help links and, with nobody signed in, the login button.
@RunWith(RobolectricTestRunner::class)
class PurseFragmentTest : StartedAppTest() {

    @Test
    fun showsTheBalanceAndTheHelpLinks() {
        LocalServer.start()
        // a returning user: the server keeps the coins of earlier sessions for this device
        val saved = 12345
        LocalServer.state.balances[AppProxy.deviceId] = saved.toLong()
        val main = startApp() as FragmentActivity

        // the user info's key in the key-value store is a hidden string that other stored values share: with it
        // cleared, the wallet starts signed out
        LocalServer.state.store.clear()
        val page = openRoute(main, "/wallet/fm/home") as FragmentActivity
        val purse = page.supportFragmentManager.fragments.single() as PurseFragment
        settle(2_000)
        val content = purse.binding.content
        assertEquals("$saved", content.balanceText.text.toString())
        assertEquals(FormatUtils.formatRatio(saved / 10000f, 2), content.yuanText.text.toString())
        assertEquals(2, content.helpList.adapter!!.itemCount)
        assertEquals(View.VISIBLE, content.loginButton.visibility)
        assertEquals(View.GONE, content.subtitle.visibility)
    }
}
