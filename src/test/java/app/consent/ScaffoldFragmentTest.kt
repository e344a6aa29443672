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
        val results = ArrayList<Int>()
        val observer = ScaffoldFragment.getButtonObserver(fragment)
        observer.subscription = observer.ObserverSubscription().also { it.subscribe { code -> results.add(code) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return results
    }

    @Test
    fun splashEndsWithConfigOrAdErrorCode() {
        // the started app sets a failed ad config (its deferred start-up, after 3 s): the splash then ends at
        // once and its 5 s timer is stopped
        settle { AdConfigBuilder.instance.adLiveData.value != null }
        val noConfig = showSplash()
        assertEquals(listOf(-3), noConfig)
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS)
        assertEquals(listOf(-3), noConfig)

        // with an ad config the splash shows its slot; the empty slot ends it with the error code
        AdConfigBuilder.instance.adLiveData.value = Resource(0)
        val failed = showSplash()
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS)
        assertEquals(listOf(-2), failed)
    }
}
