package com.mc.cpyr.running.withdraw.view.fragment

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.auth.wechat.WechatUserInfo
import app.balance.BalanceManager
import app.bonus.rewards.WithdrawResponse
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

// J32: from the started app, a tier picked on the withdrawal page is withdrawn once WeChat hands back the user
// (through the page's own login callback: the user info's keys are hidden strings); the server lowers its balance
// and the withdrawal shows in the history. A tier above the balance is refused by the server.
@RunWith(RobolectricTestRunner::class)
class WithDrawCoinFragmentTest : StartedAppTest() {

    private fun <T> settle(data: LiveData<T>?): T? {
        settle { data?.value != null }
        return data?.value
    }

    // the started app with coins claimed, and the withdrawal page with the server's tiers and the given one picked
    private fun pageWithTierPicked(coins: String, tier: Int): Pair<FragmentActivity, WithDrawCoinFragment> {
        LocalServer.start()
        val main = startApp() as FragmentActivity
        assertEquals(true, loadRewardConfig(main))
        settle(BalanceManager.loadBalance(main, GoldType.BUBBLE, coins))
        val page = openRoute(main, "/withdraw/coin/main") as FragmentActivity
        val fragment = page.supportFragmentManager.fragments.single() as WithDrawCoinFragment
        settle { fragment.historyItems.size == LocalServer.state.rewardLadder.size && !BalanceManager.loading.get() }
        val list = fragment.getBinding().content.rvWithdraw
        settle { list.findViewHolderForAdapterPosition(tier) != null }
        list.findViewHolderForAdapterPosition(tier)!!.itemView.performClick()
        assertTrue(fragment.historyItems[tier].selected)
        return main to fragment
    }

    private fun balance() = LocalServer.state.balances.values.single()

    @Test
    fun withdrawsWhatTheBalanceCoversAndListsItInTheHistory() {
        val (main, fragment) = pageWithTierPicked("60000", 2)
        val coins = LocalServer.state.rewardLadder[2].coins.toLong()
        val before = balance()
        fragment.wxCallback.onResult(200, WechatUserInfo(openid = "o-wechat-user", nickname = "Li Lei"))
        settle { balance() == before - coins && fragment.childFragmentManager.fragments.any { it is ResultDialog } }
        assertEquals(before - coins, balance())
        assertTrue(fragment.childFragmentManager.fragments.any { it is ResultDialog })

        val history = openRoute(main, "/withdraw/history/main") as FragmentActivity
        val list = (history.supportFragmentManager.fragments.single() as WithDrawCoinHistoryFragment).getAdapter()
        settle { list.data.isNotEmpty() }
        val record = list.data.single() as WithdrawResponse.WithdrawRecord
        assertEquals("$coins", record.amount)
        assertEquals("o-wechat-user", record.desc)
    }

    @Test
    fun refusesAWithdrawalAboveTheBalance() {
        val (_, fragment) = pageWithTierPicked("12345", 2)
        val before = balance()
        assertTrue(before < LocalServer.state.rewardLadder[2].coins.toLong())
        // the page knows the balance is short and asks WeChat for nobody
        fragment.getBinding().content.tvWithdraw.performClick()
        assertEquals(before, balance())
        // past the page's own check, the server refuses and its answer is shown
        fragment.wxCallback.onResult(200, WechatUserInfo(openid = "o-wechat-user"))
        fun toast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()
        settle { toast() == "not enough coins" }
        assertEquals("not enough coins", toast())
        assertEquals(before, balance())
        assertTrue(fragment.childFragmentManager.fragments.none { it is ResultDialog })
    }
}
