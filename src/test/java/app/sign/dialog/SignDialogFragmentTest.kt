package app.sign.dialog

import app.ad.popup2.AdLoader
import app.ads.dialog.AdDialogFragment
import app.balance.BalanceManager
import app.start.StartedAppTest
import com.mc.cpyr.running.common.bank.GoldType
import com.xd.run.main.view.activity.MainActivity
import java.time.LocalDate
import com.airbnb.lottie.LottieCompositionFactory
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.server.LocalServer

// the 7-day sign-in dialog: after its rewarded ad the day's login bonus is claimed and the server records the day.
@RunWith(RobolectricTestRunner::class)
class SignDialogFragmentTest : StartedAppTest() {

    private fun idle() = ShadowLooper.idleMainLooper()

    // the full-screen ad view's animation asset name is a hidden string (empty here): an empty animation stands under it
    @Before
    fun emptyAnimation() {
        LottieCompositionFactory.fromJsonStringSync("{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":1,\"w\":1,\"h\":1,\"layers\":[]}", "asset_")
    }

    @Test
    fun signInRecordsTheDay() {
        LocalServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        loadRewardConfig(activity)
        assertEquals(0, BalanceManager.currentRecord?.loginDay)

        val dialog = SignDialogFragment("sign-1")
        dialog.show(activity.supportFragmentManager, "sign")
        idle()
        assertEquals(7, dialog.adapter.data.size)
        // the dialog's rewarded slot name is a hidden string (empty here): the ad is asked for under a named slot
        AdLoader.loadAndShow("sign_video", dialog.childFragmentManager, AdStatusHandler(dialog))
        idle()
        dialog.childFragmentManager.fragments.filterIsInstance<AdDialogFragment>().single()
            .binding.adContainer.getChildAt(0).performClick()
        val records = { LocalServer.state.records.values.flatten().filter { it.type == GoldType.LOGIN_DAILY.value } }
        settle { records().isNotEmpty() && !dialog.isAdded }

        assertEquals(false, dialog.isAdded)
        assertEquals(listOf(LocalDate.now().toString()), records().map { it.day })
        assertEquals(50L, LocalServer.state.balances.values.single())

        // rotated while shown, the dialog is made again from its arguments with its sign id
        val rotated = rotateWith(SignDialogFragment("sign-2"), "sign")
        assertEquals("sign-2", (rotated.supportFragmentManager.findFragmentByTag("sign") as SignDialogFragment).signId)
    }
}
