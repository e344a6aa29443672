package app.ads.dialog

import android.os.Looper
import android.view.View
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

// the full-screen ad dialog hides its progress once the ad is in, and its close button dismisses it.
@RunWith(RobolectricTestRunner::class)
class AdDialogFragmentTest : StartedAppTest() {

    // FullAdView's Lottie asset name is a hidden string (empty here): Lottie's loader is held so that
    // its file-not-found does not throw on the main looper.
    private val lottie = LottieTask.EXECUTOR

    @Before
    fun holdLottie() { LottieTask.EXECUTOR = Executor {} }

    @After
    fun releaseLottie() { LottieTask.EXECUTOR = lottie }

    @Test
    fun showsTheAdThenClosesOnTheCloseButton() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val statuses = ArrayList<AdStatus>()
        val results = ArrayList<Int>()
        val dialog = AdDialogFragment.newInstance("dialog_slot") { statuses.add(it) }
        dialog.showForResult(activity.supportFragmentManager, "ad").subscribe { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, dialog.binding.progressView.visibility)
        assertEquals(1, dialog.binding.adContainer.childCount)
        assertEquals(AdStatus.LOAD_SUCCESS, statuses.last())
        dialog.binding.cancelButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-2), results)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("ad"))

        // rotated while shown, the dialog is made again from its arguments and shows its ad
        val again = rotateWith(AdDialogFragment.newInstance("dialog_slot") { }, "again")
            .supportFragmentManager.findFragmentByTag("again") as AdDialogFragment
        assertEquals("dialog_slot", again.args.placementId)
        assertEquals(1, again.binding.adContainer.childCount)
    }
}
