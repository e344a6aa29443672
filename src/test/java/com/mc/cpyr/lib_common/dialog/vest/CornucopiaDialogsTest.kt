package com.mc.cpyr.lib_common.dialog.vest

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.router.RouteNavigator
import app.start.ShadowHiddenColor
import app.start.StartedAppTest
import app.update.UpdateScheduler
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

// J18: the cornucopia dialogs open by their routes from the started app; the red packet's button closes it with its
// result, the video task's and the withdrawal's close buttons close them.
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
}
