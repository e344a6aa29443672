package com.mc.cpyr.lib_common.dialog.vest

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.balance.BalanceManager
import app.router.RouteNavigator
import app.start.ShadowHiddenColor
import app.start.StartedAppTest
import app.update.UpdateScheduler
import com.cc.bb.main.view.fragment.VestMainFragment
import e.a.a.a.a.reward.MoneyDialog
import e.n.a.a.dialog.BindingDialogFragment
import net.kandroidrz.pfpctseasy.hb.R
import com.airbnb.lottie.LottieTask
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

// the cornucopia dialogs open by their routes from the started app; the red packet's button closes it with its
// result, the video task's and the withdrawal's close buttons close them. On the task page a new user's resume runs them
// in a chain with the new pack's amount, through to the money dialog.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHiddenColor::class])
class CornucopiaDialogsTest : StartedAppTest() {

    // the award's animation asset name is a hidden string (empty here): Lottie's loader is held
    private val lottie = LottieTask.EXECUTOR

    @Before
    fun holdLottie() { LottieTask.EXECUTOR = Executor {} }

    @After
    fun release() {
        LottieTask.EXECUTOR = lottie
    }

    @Test
    fun routesOpenTheDialogsAndTheirButtonsCloseThem() {
        LocalServer.start()
        val main = startApp() as FragmentActivity
        // the dialogs show only while the network probe has passed; its host is a hidden string (empty here), so the
        // probe fails: the flag is set as a passed probe sets it
        UpdateScheduler.enabled = true
        val results = HashMap<String, Int>()
        fun open(path: String): BindingDialogFragment<Int> {
            @Suppress("UNCHECKED_CAST")
            val dialog = RouteNavigator.navigation(path) as BindingDialogFragment<Int>
            dialog.showForResult(main.supportFragmentManager, path).subscribe { results[path] = it }
            settle { dialog.isResumed }
            assertTrue(dialog.isResumed)
            return dialog
        }
        fun click(dialog: BindingDialogFragment<Int>, id: Int) {
            dialog.requireView().requireViewById<View>(id).performClick()
            settle(1_000)
        }

        // the video task's rewarded slot is a hidden string (empty here): its ad errors, so the dialog is closed by its close button
        val video = open("/libcommon/cornucopia/fm/video/dialog")
        assertTrue(video is MoneyTaskDialog)
        click(video, R.id.close)
        assertTrue(!video.isAdded)

        val packet = open("/libcommon/cornucopia/fm/red_packet_award/dialog")
        assertTrue(packet is RedPacketDialog)
        click(packet, R.id.confirm_button)
        assertTrue(!packet.isAdded)
        assertEquals(-2, results["/libcommon/cornucopia/fm/red_packet_award/dialog"])

        val withdraw = open("/cornucopia/fmt/withdraw")
        assertTrue(withdraw is WithdrawCashDialog)
        click(withdraw, R.id.close_button)
        assertTrue(!withdraw.isAdded)

        val award = open("/libcommon/cornucopia/fm/award")
        assertTrue(award is AwardDialog)
    }

    @Test
    fun taskPageRunsTheNewUsersChainWithItsAmount() {
        LocalServer.start()
        val main = startApp() as FragmentActivity
        UpdateScheduler.enabled = true
        // the new-user flag compares with hidden text; it is set, with the new pack's amount (in ten-thousandths), as
        // ConfigRetryListener sets both from the loaded config
        BalanceManager.matched = true
        BalanceManager.label = "50000"
        val page = openRoute(main, "/vestB1/fm/home") as FragmentActivity
        val fragment = page.supportFragmentManager.fragments.single() as VestMainFragment
        fun step(path: String, close: Int): BindingDialogFragment<*> {
            settle { (fragment.childFragmentManager.findFragmentByTag(path) as? BindingDialogFragment<*>)?.isResumed == true }
            val dialog = fragment.childFragmentManager.findFragmentByTag(path) as BindingDialogFragment<*>
            val button = dialog.requireView().requireViewById<View>(close)
            settle { button.isEnabled }
            if (dialog is AwardDialog) assertEquals("5.0", dialog.binding.hint.text.toString())
            button.performClick()
            return dialog
        }

        // award -> red packet -> video task -> withdrawal, each closed by its button, then the money dialog
        assertTrue(step("/libcommon/cornucopia/fm/award", R.id.close_button) is AwardDialog)
        assertTrue(step("/libcommon/cornucopia/fm/red_packet_award/dialog", R.id.confirm_button) is RedPacketDialog)
        assertTrue(step("/libcommon/cornucopia/fm/video/dialog", R.id.close) is MoneyTaskDialog)
        assertTrue(step("/cornucopia/fmt/withdraw", R.id.close_button) is WithdrawCashDialog)
        settle { (fragment.childFragmentManager.findFragmentByTag("NewBodyDialog") as? MoneyDialog)?.isResumed == true }
        val money = fragment.childFragmentManager.findFragmentByTag("NewBodyDialog") as MoneyDialog
        assertEquals("+5.00", money.requireView().requireViewById<TextView>(R.id.item_money).text.toString())
    }
}
