package app.consent

import app.start.StartedAppTest
import ad.loader.AdConfigBuilder
import ad.loader.AdManager
import ad.loader.PlaceholderAdService
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.clean.model.Resource
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScaffoldFragmentTest : StartedAppTest() {

    private fun showSplash(): MutableList<Int> {
        AdManager.getInstance().value = PlaceholderAdService()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ScaffoldFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val results = ArrayList<Int>()
        val observer = ScaffoldFragment.getButtonObserver(fragment)
        observer.subscription = observer.ObserverSubscription().also { it.subscribe { code -> results.add(code) } }
        return results
    }

    @Test
    fun splashEndsWithTimeoutOrErrorCode() {
        val timedOut = showSplash()
        shadowOf(Looper.getMainLooper()).idleFor(4900, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<Int>(), timedOut)
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        assertEquals(listOf(-3), timedOut)

        // the ad config arrives: the timer stops and the empty splash slot ends with the error code
        val failed = showSplash()
        AdConfigBuilder.instance.adLiveData.value = Resource(0)
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS)
        assertEquals(listOf(-2), failed)
    }
}
