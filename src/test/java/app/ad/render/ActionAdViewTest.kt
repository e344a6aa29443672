/*
 * Loads native_slot through AdManager on the placeholder service into a container made by
 * AdHolderFactory. It checks that ActionAdView's title sits inside that container and shows the
 * slot name, and that LOAD_SUCCESS is the last status reported.
 */
package app.ad.render

import app.start.StartedAppTest
import ad.loader.AdManager
import ad.loader.PlaceholderAdService
import android.view.View
import android.widget.FrameLayout
import app.ad.view.ActionAdView
import app.ad.view.impl.AdHolderFactory
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActionAdViewTest : StartedAppTest() {

    @Test
    fun nativeAdViewShowsTheAdTitle() {
        AdManager.getInstance().value = PlaceholderAdService()
        val container = FrameLayout(RuntimeEnvironment.getApplication())
        val adView = ActionAdView()
        val statuses = ArrayList<AdStatus>()
        AdManager.getInstance().loadDefaults("native_slot", AdHolderFactory.create(container), adView = adView) {
            statuses.add(it.status)
        }
        val title = adView.getTitleView()
        // Walks up the title's parent chain, so the title may sit at any depth below the
        // container.
        assertTrue(generateSequence<View>(title) { it.parent as? View }.any { it === container })
        // The placeholder service is expected to echo the slot name as the ad title.
        assertEquals("native_slot", title.text.toString())
        assertEquals(AdStatus.LOAD_SUCCESS, statuses.last())
    }
}
