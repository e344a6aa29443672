package com.mc.cpyr.running.module_purse.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.balance.BalanceManager
import app.start.StartedAppTest
import app.ui3.FormatUtils
import com.mc.cpyr.running.common.bank.GoldType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LocalServer

// J31: the wallet tab from the started app shows the server's balance in coins and yuan, the help links and, with
// nobody signed in, the login button.
@RunWith(RobolectricTestRunner::class)
class PurseFragmentTest : StartedAppTest() {

    private fun <T> settle(data: LiveData<T>?): T? {
        settle { data?.value != null }
        return data?.value
    }

    @Test
    fun showsTheBalanceAndTheHelpLinks() {
        LocalServer.start()
        val main = startApp() as FragmentActivity
        assertEquals(true, loadRewardConfig(main))
        val claimed = settle(BalanceManager.loadBalance(main, GoldType.BUBBLE, "12345"))!!.amount

        // the user info's key in the key-value store is a hidden string that other stored values share: with it
        // cleared, the wallet starts signed out
        LocalServer.state.store.clear()
        val page = openRoute(main, "/wallet/fm/home") as FragmentActivity
        val purse = page.supportFragmentManager.fragments.single() as PurseFragment
        settle(2_000)
        val content = purse.binding.content
        assertEquals("$claimed", content.balanceText.text.toString())
        assertEquals(FormatUtils.formatRatio(claimed / 10000f, 2), content.yuanText.text.toString())
        assertEquals(2, content.helpList.adapter!!.itemCount)
        assertEquals(View.VISIBLE, content.loginButton.visibility)
        assertEquals(View.GONE, content.subtitle.visibility)
    }
}
