package app.di2

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.ads.feed.AdFeedAdapter
import app.config.NamedConfig
import app.config.model.AdConfig
import app.fragment.route.FragmentLoader
import app.splash.ui.NewsStateHolder
import app.start.StartedAppTest
import app.ui.binding2.PagesBinding
import com.tz.gg.zz.lock.empty.NewsState
import net.kandroidrz.pfpctseasy.hb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.FeedRoutes
import stubs.server.LocalServer

// the feed pages that the tab container's FragmentLoader asks for: the server's pages as tabs, each page listing
// the server's items ten at a time with an ad card at positions 2 and 6 of each load, the end of the list loading the
// next items; a failed load of the pages leaves no tabs, reports the failure, and the page loads them on its next resume.
@RunWith(RobolectricTestRunner::class)
class FeedPagesTest : StartedAppTest() {

    private fun openPages(main: FragmentActivity): PagesFragment {
        val page = FragmentLoader(null, main, false, true).loadFragment(AdConfig(), false).blockingFirst() as PagesFragment
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    private fun feedOf(pages: PagesFragment, index: Int) =
        pages.childFragmentManager.findFragmentByTag("f$index") as? FeedFragment

    @Test
    fun theFeedPagesListTheServersItemsWithAdCardsAtTheirPositions() {
        LocalServer.start()
        val pages = openPages(startApp() as FragmentActivity)
        val tabs = (pages.binding() as PagesBinding).tabLayout
        settle { (feedOf(pages, 0)?.adapter?.items?.size ?: 0) > 0 }
        assertEquals(listOf("Hot", "Local"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as TextView).text.toString() })
        val feed = feedOf(pages, 0)!!
        val first = feed.adapter.items
        assertEquals(12, first.size)
        assertTrue(first[2] is NamedConfig && first[6] is NamedConfig)
        val list = feed.requireView() as RecyclerView
        settle(1_000)
        assertEquals("hot item 1", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.title)!!.text.toString())
        assertTrue(list.findViewHolderForAdapterPosition(2) is AdFeedAdapter.AdViewHolder)

        list.scrollToPosition(first.size - 1)
        settle { feed.adapter.items.size > 12 }
        val all = feed.adapter.items
        assertEquals(24, all.size)
        assertTrue(all[14] is NamedConfig && all[18] is NamedConfig)
        assertEquals("hot item 11", (all[12] as FeedItem).title)

        tabs.selectTab(tabs.getTabAt(1))
        settle { (feedOf(pages, 1)?.adapter?.items?.size ?: 0) > 0 }
        assertEquals("local item 1", (feedOf(pages, 1)!!.adapter.items[0] as FeedItem).title)
    }

    @Test
    fun aFailedLoadOfThePagesReportsItAndTheNextResumeLoadsThem() {
        LocalServer.start()
        val main = startApp() as FragmentActivity
        ApiRepository.cacheStore.value = null
        FeedRoutes.down = true
        val pages = try {
            openPages(main).also { settle { NewsStateHolder.liveState.value == NewsState.ERROR } }
        } finally {
            FeedRoutes.down = false
        }
        val binding = pages.binding() as PagesBinding
        assertEquals(NewsState.ERROR, NewsStateHolder.liveState.value)
        assertEquals(0, binding.tabLayout.tabCount)
        assertEquals(View.GONE, binding.loadingView.visibility)

        main.supportFragmentManager.beginTransaction().setMaxLifecycle(pages, Lifecycle.State.STARTED).commitNow()
        main.supportFragmentManager.beginTransaction().setMaxLifecycle(pages, Lifecycle.State.RESUMED).commitNow()
        settle { binding.tabLayout.tabCount == 2 && feedOf(pages, 0) != null }
        assertEquals(2, binding.tabLayout.tabCount)
    }
}
