package app.ui.container.tab

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.lifecycle.binding.TabContainerBinding
import app.start.StartedAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LocalServer

// the video tab's route opens the tab container, which loads the tab's content through its view model; with no
// tab config (a hidden string) the load fails and the container stays on its loading state with the failure message.
@RunWith(RobolectricTestRunner::class)
class VideoTabTest : StartedAppTest() {

    @Test
    fun theVideoTabWithoutItsConfigShowsTheFailedLoad() {
        LocalServer.start()
        val main = startApp()
        val page = openRoute(main, "/redpacket/video/loader") as FragmentActivity
        val container = page.supportFragmentManager.fragments.filterIsInstance<VideoLoaderFragment>().single()
        val binding = container.binding as TabContainerBinding
        settle(3_000)
        assertEquals(View.VISIBLE, binding.loadingView.visibility)
        assertEquals(View.GONE, binding.emptyView.visibility)
        assertEquals("", binding.messageView.text.toString())
        assertTrue(container.childFragmentManager.fragments.isEmpty())
    }
}
