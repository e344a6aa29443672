package app.suspense

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ads.dialog.AdDialogFragment
import app.dialog2.RewardPopupFragment
import app.start.ShadowHiddenColor
import app.start.StartedAppTest
import app.suspense.view.SuspenseView
import app.vest.suspense.PhraseNavigator
import app.vest.suspense.ScratchersNavigator
import com.airbnb.lottie.LottieTask
import com.cc.bb.main.view.fragment.VestMainFragment
import com.mc.cpyr.module_phrase.ui.PhraseActivity
import com.mc.cpyr.module_scratchers.view.ScratchersActivity
import net.kandroidrz.pfpctseasy.hb.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.LocalServer
import java.util.concurrent.Executor

// the floating gold bubbles of the task page, each at its place: a bubble at the day's limit pays nothing, below it
// a tap pays that bubble through the rewarded ad and BalanceManager; the game entries' actions open their pages.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHiddenColor::class])
class SuspenseBubblesTest : StartedAppTest() {

    // the full-screen ad view's Lottie asset name is a hidden string (empty here): Lottie's loader is held
    private val lottie = LottieTask.EXECUTOR

    @Before
    fun holdLottie() { LottieTask.EXECUTOR = Executor {} }

    @After
    fun release() {
        LottieTask.EXECUTOR = lottie
    }

    private fun claims(type: String) = LocalServer.state.records.values.flatten().filter { it.kind == "claim" && it.type == type }

    private fun openTaskPage(main: FragmentActivity): VestMainFragment {
        val page = openRoute(main, "/vestB1/fm/home") as FragmentActivity
        val fragment = page.supportFragmentManager.fragments.single() as VestMainFragment
        settle { bubble(fragment, 3)?.isLaidOut == true }
        return fragment
    }

    private fun bubble(fragment: VestMainFragment, n: Int): SuspenseView? {
        val root = fragment.requireView().requireViewById<ViewGroup>(R.id.vest_suspense_root)
        return (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<SuspenseView>().firstOrNull { it.tag == "suspense:gold:$n" }
    }

    // a finger on the screen at the middle of the view: the page's views pick who gets the tap
    private fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
    }

    @Test
    fun bubbleAtTheDayLimitPaysNothingAndBelowItPaysThroughTheAd() {
        val config = LocalServer.state.activity.getValue("bubble")
        LocalServer.state.activity["bubble"] = config + ("bubble_limit" to "0")
        LocalServer.start()
        val main = startApp() as FragmentActivity
        val limited = openTaskPage(main)
        tap(bubble(limited, 1)!!)
        settle(2_000)
        assertEquals("今日次数用完,明天再来!", (ShadowToast.getLatestToast().view as TextView).text.toString())
        assertTrue(limited.childFragmentManager.fragments.none { it is AdDialogFragment })
        assertTrue(claims("bubble").isEmpty())

        // the server lifts the limit: the reward config is loaded anew, as the config gate loads it
        LocalServer.state.activity["bubble"] = config
        loadRewardConfig(main)
        val fragment = openTaskPage(main)
        // each bubble stands at its own place: a tap on the second one pays it alone
        tap(bubble(fragment, 2)!!)
        settle { fragment.childFragmentManager.fragments.any { it is AdDialogFragment } }
        fragment.childFragmentManager.fragments.filterIsInstance<AdDialogFragment>().single().binding.adContainer.getChildAt(0).performClick()
        settle { claims("bubble").isNotEmpty() }
        assertTrue(claims("bubble").single().coins in 20L..30L)
        // the reward pop-up's close gives its result: the paid bubble is spent
        settle { (fragment.childFragmentManager.findFragmentByTag("RewardDialog") as? RewardPopupFragment)?.isResumed == true }
        fragment.childFragmentManager.findFragmentByTag("RewardDialog")!!.requireView().requireViewById<View>(R.id.close_button).performClick()
        settle { bubble(fragment, 2)!!.available == false }
        assertEquals(listOf(true, false, true), (1..3).map { bubble(fragment, it)!!.available })

        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        PhraseNavigator.run()
        assertEquals(PhraseActivity::class.java.name, app.nextStartedActivity.component!!.className)
        ScratchersNavigator.run()
        assertEquals(ScratchersActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }
}
