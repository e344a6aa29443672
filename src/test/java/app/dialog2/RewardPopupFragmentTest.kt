package app.dialog2

import androidx.fragment.app.FragmentActivity
import app.ad.popup2.AdLoader
import app.ads.dialog.AdDialogFragment
import app.balance.BalanceManager
import app.start.ShadowHiddenColor
import app.start.StartedAppTest
import com.airbnb.lottie.LottieCompositionFactory
import com.mc.cpyr.running.common.bank.GoldType
import com.xd.run.main.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.LocalServer

// a reward pop-up over a claim; watching the rewarded ad on the ad stand-in claims the amount again.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHiddenColor::class])
class RewardPopupFragmentTest : StartedAppTest() {

    @Test
    fun rewardedAdDoublesTheClaimOnTheServer() {
        // the full-screen ad view's animation asset name is a hidden string (empty here): an empty animation stands under it
        LottieCompositionFactory.fromJsonStringSync("{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":1,\"w\":1,\"h\":1,\"layers\":[]}", "asset_")
        LocalServer.start()
        val activity: FragmentActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        loadRewardConfig(activity)

        val claim = BalanceManager.loadBalance(activity, GoldType.BUBBLE, "25")
        settle { claim?.value != null }
        assertEquals(200, claim?.value?.res)
        assertEquals(25L, LocalServer.state.balances.values.single())

        val popup = RewardPopupFragment.newInstance(25, "order-1", GoldType.BUBBLE.value, 0)
        popup.show(activity.supportFragmentManager, "RewardDialog")
        settle { popup.isResumed }
        // the pop-up's rewarded slot name is a hidden string (empty here): the ad is asked for under a named slot
        val click = RewardPopupFragment.RewardClickListener(popup, GoldType.BUBBLE, 25, "order-1")
        AdLoader.loadAndShow("reward_video", popup.childFragmentManager, RewardPopupFragment.RewardClickListener.AdResultCallback(click))
        settle { popup.childFragmentManager.fragments.any { it is AdDialogFragment } }
        val ad = popup.childFragmentManager.fragments.filterIsInstance<AdDialogFragment>().single()
        ad.binding.adContainer.getChildAt(0).performClick()
        settle { popup.doubled }

        assertTrue(popup.doubled)
        assertEquals(50L, LocalServer.state.balances.values.single())
    }
}
