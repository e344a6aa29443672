package com.cc.bb.main.view.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.dialog.AdDialogFragment
import app.sign.dialog.SignDialogFragment
import app.start.ShadowHiddenColor
import app.start.StartedAppTest
import com.airbnb.lottie.LottieTask
import e.a.a.a.a.reward.RedPacketDialog2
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

// J15, J17: the task page from its route; its resume claims the daily login gold, and the red-packet task pays
// through the rewarded ad and the open-red-packet pop-up.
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
        LocalServer.stop()
    }

    private fun claims(type: String) = LocalServer.state.records.values.flatten().filter { it.kind == "claim" && it.type == type }

    @Test
    fun resumeClaimsTheDailyLoginAndTheRedPacketTaskPaysThroughTheAd() {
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
    }
}
