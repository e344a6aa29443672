package com.cc.bb.main.view.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ads.dialog.AdDialogFragment
import app.reward.dialog.MoneyDialogTask
import app.sign.dialog.SignDialogFragment
import app.start.ShadowHiddenColor
import app.start.StartedAppTest
import com.airbnb.lottie.LottieTask
import com.cc.bb.main.VestMainComponent
import e.a.a.a.a.reward.MoneyDialog
import e.a.a.a.a.reward.RedPacketDialog2
import kotlinx.coroutines.launch
import net.kandroidrz.pfpctseasy.hb.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.LocalServer
import java.util.concurrent.Executor

// the task page from its route; its resume claims the daily login gold, the red-packet task pays through
// the rewarded ad and the open-red-packet pop-up, the countdown bonus pays through the ad once its countdown ends, and
// the money dialog ends its step.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHiddenColor::class])
class VestMainFragmentTest : StartedAppTest() {

    // the full-screen ad view's Lottie asset name is a hidden string (empty here): Lottie's loader is held
    private val lottie = LottieTask.EXECUTOR

    @Before
    fun holdLottie() { LottieTask.EXECUTOR = Executor {} }

    @After
    fun release() {
        LottieTask.EXECUTOR = lottie
    }

    private fun claims(type: String) = LocalServer.state.records.values.flatten().filter { it.kind == "claim" && it.type == type }

    @Test
    fun resumeClaimsTheDailyLoginAndTasksPayThroughTheAd() {
        // a two-second countdown bonus
        LocalServer.state.activity["bonus"] = LocalServer.state.activity.getValue("bonus") + ("bonus_times" to "2")
        LocalServer.start()
        val page = openRoute(startApp(), "/vestB1/fm/home") as FragmentActivity
        val fragment = page.supportFragmentManager.fragments.single() as VestMainFragment
        settle { fragment.childFragmentManager.findFragmentByTag("AlreadySignDialog") != null }
        assertEquals(1, claims("login_daily").size)
        assertTrue(fragment.childFragmentManager.findFragmentByTag("AlreadySignDialog") is SignDialogFragment)

        val tasks = fragment.requireView().requireViewById<RecyclerView>(R.id.vest_task_list)
        assertEquals(4, tasks.adapter!!.itemCount)
        tasks.scrollToPosition(2)
        settle { tasks.findViewHolderForAdapterPosition(2) != null }
        tasks.findViewHolderForAdapterPosition(2)!!.itemView.requireViewById<View>(R.id.task_action).performClick()
        settle { fragment.childFragmentManager.fragments.any { it is AdDialogFragment } }
        fragment.childFragmentManager.fragments.filterIsInstance<AdDialogFragment>().single().binding.adContainer.getChildAt(0).performClick()
        settle { (fragment.childFragmentManager.findFragmentByTag("OpenRedPacketDialogFragment") as? RedPacketDialog2)?.isResumed == true }
        val packet = fragment.childFragmentManager.findFragmentByTag("OpenRedPacketDialogFragment") as RedPacketDialog2
        packet.requireView().requireViewById<View>(R.id.open_button).performClick()
        settle { claims("open_pack").isNotEmpty() }

        assertTrue(claims("open_pack").single().coins in 20L..30L)

        val countdown = fragment.requireView().requireViewById<TextView>(R.id.vest_countdown)
        settle { countdown.text.toString() == fragment.getString(R.string.vest_countdown_claim) }
        countdown.performClick()
        settle { fragment.childFragmentManager.fragments.any { it is AdDialogFragment } }
        fragment.childFragmentManager.fragments.filterIsInstance<AdDialogFragment>().single().binding.adContainer.getChildAt(0).performClick()
        settle { claims("bonus").isNotEmpty() }
        assertTrue(claims("bonus").single().coins in 20L..30L)

        // the money dialog, the last step of the new user's rewards: its button ends the step and opens the mine tab
        var done: Boolean? = null
        fragment.lifecycleScope.launch { done = MoneyDialogTask(VestMainComponent(fragment), 5).run() }
        settle { (fragment.childFragmentManager.findFragmentByTag("NewBodyDialog") as? MoneyDialog)?.isResumed == true }
        val money = fragment.childFragmentManager.findFragmentByTag("NewBodyDialog") as MoneyDialog
        assertEquals("+5.00", money.requireView().requireViewById<TextView>(R.id.item_money).text.toString())
        money.requireView().requireViewById<View>(R.id.confirm_button).performClick()
        settle { done != null }
        assertEquals(false, done)

        // no seconds left on the server's countdown: the page offers the bonus at once
        LocalServer.state.activity["bonus"] = LocalServer.state.activity.getValue("bonus") + ("bonus_times" to "0")
        loadRewardConfig(page)
        val reopened = (openRoute(page, "/vestB1/fm/home") as FragmentActivity).supportFragmentManager.fragments.single()
        val claim = reopened.requireView().requireViewById<TextView>(R.id.vest_countdown)
        settle { claim.text.toString() == fragment.getString(R.string.vest_countdown_claim) }
        assertEquals(fragment.getString(R.string.vest_countdown_claim), claim.text.toString())
    }
}
