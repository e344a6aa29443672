package app.di2

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.feed.AdFeedAdapter
import app.config.NamedConfig
import app.start.StartedAppTest
import feed.store.FeedStore
import net.kandroidrz.pfpctseasy.hb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.FeedRoutes
import stubs.server.LocalServer

// J40: the feed pages come from the feed server; a page lists the server's items ten at a time, with an ad card at
// positions 2 and 6 of each load, and the end of the list loads the server's next items.
@RunWith(RobolectricTestRunner::class)
class FeedPagesTest : StartedAppTest() {

    @Test
    fun aFeedPageListsTheServersItemsWithAdCardsAtTheirPositions() {
        LocalServer.start()
        val main = startApp() as FragmentActivity
        val pages = ApiDataSource("").fetchAll().blockingFirst()
        assertEquals(listOf("Hot", "Local"), pages.map { it.name })

        val events = mutableListOf<String>()
        val listener = object : FeedContract.FeedListener {
            override fun onEvent(data: Any?) {}
            override fun onUpdate(data: Any?) {}
            override fun onLoadStart() { events += "start" }
            override fun onLoadEnd() {}
            override fun onLoadError() { events += "error" }
            override fun onLoadSuccess() { events += "success" }
            override fun showMessage(message: String?) {}
            override fun showError(error: String?) {}
        }
        val page = FeedFragment().apply {
            viewModelFactory = FeedFragment.FeedViewModelFactory(ApiDataSource(pages[0].content), listener, object : FeedStore {
                override val context = main
            })
            presenter = listener
        }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        settle { page.adapter.items.isNotEmpty() }
        val first = page.adapter.items
        assertEquals(listOf("start", "success"), events)
        assertEquals(12, first.size)
        assertTrue(first[2] is NamedConfig && first[6] is NamedConfig)
        val list = page.requireView() as RecyclerView
        settle(1_000)
        assertEquals("hot item 1", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.title)!!.text.toString())
        assertTrue(list.findViewHolderForAdapterPosition(2) is AdFeedAdapter.AdViewHolder)
        assertEquals("hot item 3", (first[3] as FeedItem).title)

        list.scrollToPosition(first.size - 1)
        settle { page.adapter.items.size > 12 }
        val all = page.adapter.items
        assertEquals(24, all.size)
        assertTrue(all[14] is NamedConfig && all[18] is NamedConfig)
        assertEquals("hot item 11", (all[12] as FeedItem).title)
    }

    @Test
    fun aFailedFirstLoadLeavesTheFailureAndTellsTheListener() {
        LocalServer.start()
        val main = startApp() as FragmentActivity
        val events = mutableListOf<String>()
        val listener = object : FeedContract.FeedListener {
            override fun onEvent(data: Any?) {}
            override fun onUpdate(data: Any?) {}
            override fun onLoadStart() { events += "start" }
            override fun onLoadEnd() {}
            override fun onLoadError() { events += "error" }
            override fun onLoadSuccess() { events += "success" }
            override fun showMessage(message: String?) {}
            override fun showError(error: String?) {}
        }
        FeedRoutes.down = true
        try {
            val page = FeedFragment().apply {
                viewModelFactory = FeedFragment.FeedViewModelFactory(ApiDataSource("local"), listener, object : FeedStore {
                    override val context = main
                })
                presenter = listener
            }
            main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            settle { "error" in events }
            assertEquals(listOf("start", "error"), events)
            assertTrue(page.viewModel.items.value!!.isError())
            assertNull(page.viewModel.items.value!!.data)
            assertTrue(page.adapter.items.isEmpty())
        } finally {
            FeedRoutes.down = false
        }
    }
}
