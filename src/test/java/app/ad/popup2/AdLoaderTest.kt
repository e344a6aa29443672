package app.ad.popup2

import android.os.Looper
import app.ads.dialog.AdDialogFragment
import app.start.StartedAppTest
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.xd.run.main.view.activity.MainActivity
import com.airbnb.lottie.LottieTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

// AdLoader's rewarded flow on the ad stand-in that the app's start hands to AdManager.
@RunWith(RobolectricTestRunner::class)
class AdLoaderTest : StartedAppTest() {

    // FullAdView's Lottie asset name is a hidden string (empty here): Lottie's loader is held so that
    // its file-not-found does not throw on the main looper.
    private val lottie = LottieTask.EXECUTOR

    @Before
    fun holdLottie() { LottieTask.EXECUTOR = Executor {} }

    @After
    fun releaseLottie() { LottieTask.EXECUTOR = lottie }

    private val statuses = ArrayList<AdStatus>()

    private fun show(slot: String): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AdLoader.loadAndShow(slot, activity.supportFragmentManager) { statuses.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun rewardedAdReportsRewardThenClose() {
        val activity = show("reward_slot")
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<AdDialogFragment>().single()
        dialog.binding.adContainer.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(AdStatus.REWARD, AdStatus.CLOSE), statuses.filter { it == AdStatus.REWARD || it == AdStatus.CLOSE || it == AdStatus.ERROR })
        assertEquals(0, activity.supportFragmentManager.fragments.filterIsInstance<AdDialogFragment>().size)
    }

    @Test
    fun emptySlotErrorReachesTheErrorBranch() {
        show("")
        assertEquals(listOf(AdStatus.ERROR), statuses)
    }
}
