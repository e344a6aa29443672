package app.ad.flow

import app.start.StartedAppTest
import ad.loader.AdManager
import ad.loader.PlaceholderAdService
import app.ad.flow.proxy.ProxyFlowHandler
import app.ads.install.FragmentAdLoader
import app.callback2.Listener
import app.config.model.FeedConfig
import app.flow.fragment.AdFragment
import app.launch.ActivityLauncher
import app.launch.FragmentHostActivity
import app.launch.Strings
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProxyFlowHandlerTest : StartedAppTest() {

    @Test
    fun sceneOpensInTheHostAndItsEmptySlotClosesIt() {
        AdManager.getInstance().value = PlaceholderAdService()
        val app = RuntimeEnvironment.getApplication()
        val item = FeedConfig.Item()
        val handler = ProxyFlowHandler(FlowParams(item, Strings.PACKAGE))
        val fragment = handler.createFragment(item, object : Listener {
            override fun onComplete() {}
        })
        val launcher = ActivityLauncher(app, fragment)
        handler.configure(launcher)
        launcher.launch()

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FragmentHostActivity::class.java.name, intent.component?.className)
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        assertSame(fragment, host.fragment)
        assertTrue(fragment is AdFragment)
        // the scene's slot name is hidden, so empty: the ad stand-in reports an error and AdFragment closes its host
        assertTrue(host.isFinishing)
    }

    @Test
    fun configItemOpensItsSceneThroughTheLoader() {
        AdManager.getInstance().value = PlaceholderAdService()
        val app = RuntimeEnvironment.getApplication()
        // the item titles FlowFactory picks by are hidden (empty): an item without a title takes the first branch
        FragmentAdLoader(Ref.ObjectRef<Any>().apply { element = FeedConfig.Item() }).load()

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FragmentHostActivity::class.java.name, intent.component?.className)
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        assertTrue(host.fragment is AdFragment)
        assertTrue(host.isFinishing)

        // one host at a time: a second scene waits in the queue while the first one's host is there
        FragmentAdLoader(Ref.ObjectRef<Any>().apply { element = FeedConfig.Item() }).load()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
