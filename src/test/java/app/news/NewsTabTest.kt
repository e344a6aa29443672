package app.news

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.NewsMultiBinding
import app.binding.NewsSingleBinding
import app.codec.TextDecoder
import app.feed.list.handlers.NewsSingleFragment
import app.codec.strings.OnlineConfig
import app.core.AppProxy
import app.fragment.FontScaleConfig
import app.fragment.FragmentControllerImpl
import app.home.OverlayFragment
import app.news.multi.NewsMultiFragment
import app.news.request.RequestKey
import app.privacy.dialog.ControllerHolder
import app.privacy.dialog.StateObserver
import app.start.StartedAppTest
import app.ui.model.Article
import app.util3.Prefs
import news.manager.NewsCacheManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.server.LocalServer
import stubs.server.NewsRoutes

// the news tab that the app's fragment controller makes (OverlayFragment) lists the own server's channels
// and articles with ad cards among them, loads the next page on scroll, and shows a retry when the channels fail to load.
@RunWith(RobolectricTestRunner::class)
class NewsTabTest : StartedAppTest() {

    private var opened: Pair<FragmentActivity, Fragment>? = null
    private val configObserver = StateObserver<Any>(ControllerHolder.instance)

    // the news config is static: the tab and config observer of a method before would load the next method's pages
    @After
    fun closeNewsTab() {
        OnlineConfig.configData.removeObserver(configObserver)
        opened?.let { (main, tab) -> main.supportFragmentManager.beginTransaction().remove(tab).commitNow() }
    }

    private fun openNewsTab(): Fragment {
        LocalServer.start()
        NewsRoutes.cursors.clear()
        val main = startApp() as FragmentActivity
        // the preference file's name and keys are hidden: another store keeps an Int under the key where the news preload
        // reads its last fetch time (a Long); cleared through the same decoder call, as a fresh install has it
        Prefs.preferences.edit().remove(TextDecoder.decode(byteArrayOf(), 122)).commit()
        // the online config's news settings (msgConfig), handed on by app/privacy/dialog/StateObserver as AppStateObserver
        // (com/vellafen/openapi/nn, not in the build yet) attaches it once the app is ready; it preloads the first channel
        OnlineConfig.configData.observeForever(configObserver)
        settle(3_000) { NewsCacheManager.instance.cachedNews != null }
        val tab = FragmentControllerImpl.getInstance().createFragment(0, "")!!
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        opened = main to tab
        settle { tab.childFragmentManager.fragments.firstOrNull() is NewsMultiFragment }
        assertTrue(tab is OverlayFragment)
        return tab.childFragmentManager.fragments.single()
    }

    private fun NewsSingleFragment.articles() = adapter.getRealList().filterIsInstance<Article>()

    @Test
    fun listsTheServersChannelsAndArticlesAndPagesOnScroll() {
        val multi = openNewsTab()
        // the own server's source with this app's fields, and the ad places of the config
        val target = FontScaleConfig.getInstance().getState()!!
        assertEquals(0, target.kind)
        assertEquals(AppProxy.getDeviceId() to AppProxy.getVersionName(), target.path to target.subtitle)
        val binding = (multi as NewsMultiFragment).binding as NewsMultiBinding
        settle { binding.tabLayout.tabCount == 3 }
        assertEquals(listOf("Recommended", "Technology", "Sports"), (0 until 3).map { binding.tabLayout.getTabAt(it)!!.text.toString() })

        settle { multi.childFragmentManager.fragments.any { it is NewsSingleFragment && it.isResumed } }
        val channel = multi.childFragmentManager.fragments.filterIsInstance<NewsSingleFragment>().first { it.isResumed }
        settle { channel.articles().size == NewsRoutes.PAGE_SIZE }
        assertEquals((1..10).map { "rec story $it" }.toSet(), channel.articles().map { it.title }.toSet())
        // the first article with one image goes to the top
        assertEquals("rec story 2", channel.articles().first().title)
        // an ad card after the second article (newsFirstAd), then one after each 4 articles (newsAdInterval)
        assertEquals(listOf(2, 7), channel.adapter.getRealList().withIndex().filter { it.value is RequestKey }.map { it.index })

        val list = (channel.binding as NewsSingleBinding).recyclerView
        settle(2_000)
        list.scrollBy(0, 100_000)
        settle { channel.articles().size == 2 * NewsRoutes.PAGE_SIZE }
        assertEquals("rec story 20", channel.articles().last().title)
        assertEquals(20, NewsRoutes.cursors["${target.path}|${target.url}|rec"])

        // pull to refresh while the server is down: the channel's first page comes back from the history cache
        list.scrollToPosition(0)
        NewsRoutes.down = true
        pull(channel)
        settle { channel.articles().size == NewsRoutes.PAGE_SIZE }
        assertEquals((1..10).map { "rec story $it" }.toSet(), channel.articles().map { it.title }.toSet())
        // and with the server up again, the refresh shows the server's next articles
        NewsRoutes.down = false
        pull(channel)
        settle { channel.articles().size == 5 }
        assertEquals((21..25).map { "rec story $it" }.toSet(), channel.articles().map { it.title }.toSet())
        assertEquals(false, (channel.binding as NewsSingleBinding).refreshLayout.isRefreshing)

        // a channel's tab title is bold only while it is selected
        val tabs = binding.tabLayout
        tabs.getTabAt(1)!!.select()
        assertEquals(Typeface.BOLD, (tabs.getTabAt(1)!!.customView as TextView).typeface.style)
        tabs.getTabAt(0)!!.select()
        assertEquals(Typeface.NORMAL, (tabs.getTabAt(1)!!.customView as TextView).typeface.style)
    }

    // the refresh layout's pull gesture ends in the refresh listener that the channel page registered
    private fun pull(channel: NewsSingleFragment) {
        val layout = (channel.binding as NewsSingleBinding).refreshLayout
        layout.isRefreshing = true
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(layout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
    }

    @Test
    fun aFailedLoadShowsTheRetryAndRetryLoadsTheChannels() {
        NewsRoutes.down = true
        val multi = openNewsTab() as NewsMultiFragment
        val binding = multi.binding as NewsMultiBinding
        settle { binding.errorLayout.root.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, binding.errorLayout.root.visibility)
        assertTrue(ShadowToast.getLatestToast() != null)

        NewsRoutes.down = false
        binding.errorLayout.root.performClick()
        settle { binding.tabLayout.tabCount == 3 }
        assertEquals(3, binding.viewPager.adapter!!.count)
    }
}
