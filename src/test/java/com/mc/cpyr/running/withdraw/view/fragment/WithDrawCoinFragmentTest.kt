package com.mc.cpyr.running.withdraw.view.fragment

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.auth.wechat.WechatUserInfo
import app.balance.BalanceManager
import app.bonus.rewards.WithdrawResponse
import app.core.AppProxy
import app.dialog2.ResultDialog
import app.start.StartedAppTest
import com.mc.cpyr.running.common.bank.GoldType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.server.LocalServer
import stubs.server.WeChatApp
import stubs.server.WeChatRoutes

// from the started app, the withdrawal page shows the balance and the server's tiers; its withdraw button checks
// a picked tier against the balance and signs in with WeChat; once WeChat hands back the user (through the page's own
// login callback: the user info's keys are hidden strings) the server lowers the balance, the page shows it and the
// withdrawal shows in the history. A tier above the balance is refused by the page and by the server.
@RunWith(RobolectricTestRunner::class)
class WithDrawCoinFragmentTest : StartedAppTest() {

    private fun <T> settle(data: LiveData<T>?): T? {
        settle { data?.value != null }
        return data?.value
    }

    private fun openPage(main: FragmentActivity): WithDrawCoinFragment {
        val page = openRoute(main, "/withdraw/coin/main") as FragmentActivity
        val fragment = page.supportFragmentManager.fragments.single() as WithDrawCoinFragment
        settle { fragment.historyItems.size == LocalServer.state.rewardLadder.size && !BalanceManager.loading.get() }
        return fragment
    }

    private fun pick(fragment: WithDrawCoinFragment, tier: Int) {
        val list = fragment.getBinding().content.rvWithdraw
        settle { list.findViewHolderForAdapterPosition(tier) != null }
        list.findViewHolderForAdapterPosition(tier)!!.itemView.performClick()
        assertTrue(fragment.historyItems[tier].selected)
    }

    // taps withdraw; true when the page went on to sign in with WeChat (the WeChat app stand-in answered it)
    private fun withdrawReachesWeChat(fragment: WithDrawCoinFragment): Boolean {
        val served = WeChatRoutes.served.size
        fragment.getBinding().content.tvWithdraw.performClick()
        settle(3_000) { WeChatApp.answer() != null }
        settle(3_000) { WeChatRoutes.served.size > served }
        return WeChatRoutes.served.size > served
    }

    private fun balance() = LocalServer.state.balances.values.single()

    @Test
    fun withdrawsWhatTheBalanceFromTheStartCoversAndListsItInTheHistory() {
        LocalServer.start()
        WeChatApp.install()
        // a returning user: the server keeps the coins of earlier sessions for this device
        LocalServer.state.balances[AppProxy.deviceId] = 60000L
        val main = startApp() as FragmentActivity
        val fragment = openPage(main)
        assertEquals("60000", fragment.getBinding().content.coinCountText.text.toString())
        pick(fragment, 2)
        val coins = LocalServer.state.rewardLadder[2].coins.toLong()
        assertTrue(withdrawReachesWeChat(fragment))

        fragment.wxCallback.onResult(200, WechatUserInfo(openid = WeChatRoutes.user.openid))
        settle { balance() == 60000L - coins && fragment.childFragmentManager.fragments.any { it is ResultDialog } }
        assertEquals(60000L - coins, balance())
        assertTrue(fragment.childFragmentManager.fragments.any { it is ResultDialog })
        assertEquals("${60000L - coins}", fragment.getBinding().content.coinCountText.text.toString())
        // the balance left no longer covers the tier
        assertEquals(false, withdrawReachesWeChat(fragment))

        val history = openRoute(main, "/withdraw/history/main") as FragmentActivity
        val list = (history.supportFragmentManager.fragments.single() as WithDrawCoinHistoryFragment).getAdapter()
        settle { list.data.isNotEmpty() }
        val record = list.data.single() as WithdrawResponse.WithdrawRecord
        assertEquals("$coins", record.amount)
        assertEquals(WeChatRoutes.user.openid, record.desc)
    }

    @Test
    fun checksTiersAgainstTheCoinsClaimedInTheSession() {
        LocalServer.start()
        WeChatApp.install()
        val main = startApp() as FragmentActivity
        settle(BalanceManager.loadBalance(main, GoldType.BUBBLE, "12345"))
        val fragment = openPage(main)
        // the page's view made again over the same fragment, as the back stack does: each tier is listed once
        remakeView(fragment)
        settle { !BalanceManager.loading.get() }
        settle(1_000)
        assertEquals(LocalServer.state.rewardLadder.size, fragment.historyItems.size)
        pick(fragment, 0)
        assertTrue(withdrawReachesWeChat(fragment))
        pick(fragment, 2)
        val before = balance()
        assertTrue(before < LocalServer.state.rewardLadder[2].coins.toLong())
        assertEquals(false, withdrawReachesWeChat(fragment))
        // past the page's own check, the server refuses and its answer is shown
        fragment.wxCallback.onResult(200, WechatUserInfo(openid = WeChatRoutes.user.openid))
        fun toast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()
        settle { toast() == "not enough coins" }
        assertEquals("not enough coins", toast())
        assertEquals(before, balance())
        assertTrue(fragment.childFragmentManager.fragments.none { it is ResultDialog })
    }
}
