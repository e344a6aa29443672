package com.cc.bb.module_mine.view.fragment

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.mine.dialog.RedAwardsIssuedDialog
import app.mine.dialog.RedFiveQualifiedDialog
import app.mine.reward.Step3Check
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.mine.dialog.WatchVideoSelDialog
import androidx.lifecycle.LiveData
import app.auth.wechat.WechatUserInfo
import app.balance.BalanceManager
import app.dialog2.ResultDialog
import app.start.ShadowHiddenColor
import app.start.StartedAppTest
import com.mc.cpyr.running.common.bank.GoldType
import lib.app.vest.mine.ui.adapter.WithdrawAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.LocalServer

// the mine tab from the started app shows the server's withdrawal ladder; a picked tier is withdrawn once WeChat
// hands back the user (through the page's own login callback: the user info's keys are hidden strings) and the
// result dialog shows. The page parses colours whose text is hidden.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHiddenColor::class])
class MineFragmentTest : StartedAppTest() {

    private fun <T> settle(data: LiveData<T>?): T? {
        settle { data?.value != null }
        return data?.value
    }

    @Test
    fun showsTheLadderAndWithdrawsAPickedTierThroughWeChat() {
        LocalServer.start()
        val main = startApp() as FragmentActivity
        settle(BalanceManager.loadBalance(main, GoldType.BUBBLE, "60000"))
        val page = openRoute(main, "/mine/fm/home") as FragmentActivity
        val mine = page.supportFragmentManager.fragments.single() as MineFragment
        var list = mine.binding.mineInc.mineWithdrawList
        val ladder = LocalServer.state.rewardLadder
        settle { (list.adapter as WithdrawAdapter).items.size == ladder.size && !BalanceManager.loading.get() }
        assertEquals(ladder.map { it.money }, (list.adapter as WithdrawAdapter).items.map { it.reward?.money })
        // the page's view made again over the same fragment, as the back stack does: the ladder is listed once
        remakeView(mine)
        settle { !BalanceManager.loading.get() }
        settle(1_000)
        list = mine.binding.mineInc.mineWithdrawList
        assertEquals(ladder.map { it.money }, (list.adapter as WithdrawAdapter).items.map { it.reward?.money })

        settle { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val before = LocalServer.state.balances.values.single()
        mine.wxListener.onResult(200, WechatUserInfo(openid = "o-mine-user"))
        val coins = ladder[1].coins.toLong()
        settle { LocalServer.state.balances.values.single() == before - coins && mine.childFragmentManager.fragments.any { it is ResultDialog } }
        assertEquals(before - coins, LocalServer.state.balances.values.single())
        assertTrue(mine.childFragmentManager.fragments.any { it is ResultDialog })
    }

    @Test
    fun newUserRedPacketGoesThroughItsSteps() {
        LocalServer.start()
        val main = startApp() as FragmentActivity
        val page = openRoute(main, "/mine/fm/home") as FragmentActivity
        val mine = page.supportFragmentManager.fragments.single() as MineFragment
        settle { !BalanceManager.loading.get() }
        assertEquals(GoldType.STEP1.value, mine.getStepStatus())
        // with no status loaded, the step is the first one, not the last
        val schedule = BalanceManager.schedule
        BalanceManager.schedule = null
        assertEquals(GoldType.STEP1.value, mine.getStepStatus())
        BalanceManager.schedule = schedule

        // step 1 is checked with the server, then the three videos are asked for
        mine.binding.mineInc.stepNextBtn.performClick()
        settle { mine.childFragmentManager.fragments.any { it is WatchVideoSelDialog } }
        val videos = mine.childFragmentManager.fragments.single { it is WatchVideoSelDialog } as WatchVideoSelDialog
        // the videos' ad slot is empty text, so no video plays: the dialog hands back its result as it does after three
        videos.dispatchResult(Activity.RESULT_OK)
        settle { mine.childFragmentManager.fragments.any { it is RedFiveQualifiedDialog } }
        val qualified = mine.childFragmentManager.fragments.single { it is RedFiveQualifiedDialog } as RedFiveQualifiedDialog
        qualified.dismissAllowingStateLoss()
        settle { !mine.binding.mineInc.mine5MoneyWithdrawBtn.isEnabled }
        assertEquals(false, mine.binding.mineInc.mine5MoneyWithdrawBtn.isEnabled)
        assertEquals(listOf("step1", "step2"), LocalServer.state.records.values.single().map { it.type }.filter { it.startsWith("step") })

        // step 3 (a later day): the page's onResume runs the lottery and act-end checks first, whose flags share one
        // hidden MMKV key with the award flag; the award step itself is the page's own Step3Check
        mine.lifecycleScope.launch { Step3Check(mine).run() }
        settle { mine.childFragmentManager.fragments.any { it is RedAwardsIssuedDialog } }
        assertTrue(mine.childFragmentManager.fragments.any { it is RedAwardsIssuedDialog })
        assertEquals(listOf("step1", "step2", "step3"), LocalServer.state.records.values.single().map { it.type }.filter { it.startsWith("step") })
    }
}
