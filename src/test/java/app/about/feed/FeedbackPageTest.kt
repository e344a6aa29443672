package app.about.feed

import androidx.fragment.app.FragmentActivity
import app.core.AppProxy
import app.delegate.ActivityTracker
import app.start.StartedAppTest
import app.web.WebNavigator
import codec.text.TextDecoder
import com.vellafen.openlib.ui.about.AboutFragment
import lib.base.android.app.arch.bus.EventBus
import okio.ByteString.Companion.decodeBase64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LocalServer

// the About page's feedback entry leaves the foreground flag down and opens the web page with the app's channel,
// process and id in its URL (Base64Url), through WebNavigator; WebNavigator's own route to the page is hidden.
@RunWith(RobolectricTestRunner::class)
class FeedbackPageTest : StartedAppTest() {

    @Test
    fun feedbackOpensTheWebPageWithTheAppsParameters() {
        LocalServer.start()
        val main = startApp() as FragmentActivity
        val about = AboutFragment()
        main.supportFragmentManager.beginTransaction().add(about, "about").commitNow()

        // WebNavigator's route to the page is hidden and ARouter throws on it inside the runnable's coroutine: the app's
        // crash reporter would end the process (the test's JVM), so the test takes the throwable in its place
        val crashReporter = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        try {
            runCatching { OpenFeedRunnable(about).run() }
            runCatching { settle(1_000) }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(crashReporter)
        }

        assertFalse(ActivityTracker.instance.foreground)
        // the page parameters, read under the key WebNavigator posts them with (a hidden string, same decoder call): the
        // channel, process and id as name=value pairs (the names and their separator are hidden, empty)
        val params = EventBus.getInstance().get(TextDecoder.decode(byteArrayOf(), 136)) as WebNavigator.NavParams
        val query = params.url.substringAfterLast('/').decodeBase64()!!.utf8()
        assertEquals("=" + AppProxy.channel + "=" + AppProxy.processName + "=" + AppProxy.appId, query)
    }
}
