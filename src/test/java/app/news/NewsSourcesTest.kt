package app.news

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.binding.NewsMultiBinding
import app.binding.NewsSingleBinding
import app.clean.model.Resource
import app.feed.list.handlers.NewsSingleFragment
import app.fragment.FontScaleConfig
import app.fragment.FragmentControllerImpl
import app.news.cache.CpuAdRegistrar
import app.news.multi.NewsMultiFragment
import app.start.StartedAppTest
import app.text.decode.TextDecoder
import app.ui.model.Article
import app.ui.model.Target
import app.util3.Prefs
import com.baidu.mobads.sdk.api.CpuContentItem
import com.baidu.mobads.sdk.api.NativeCPUManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LocalServer

// with the Baidu content feed as the news source (NewsBaiduImpl behind NewsLoadManager), the news tab lists the
// feed's channels, a channel's pages one after the other, and a tap on an article goes to the feed's item.
@RunWith(RobolectricTestRunner::class)
class NewsSourcesTest : StartedAppTest() {

    @Test
    fun theBaiduContentFeedListsItsChannelsAndPages() {
        LocalServer.start()
        val main = startApp() as FragmentActivity
        // the preference keys are hidden: another store keeps an Int under the key where the feed's user id is read (a
        // String); cleared through the same decoder call, as a fresh install has it
        Prefs.preferences.edit().remove(e.h.b.a.a.a.a(byteArrayOf(), 3)).commit()
        // the news config as app/privacy/dialog/StateObserver posts it; the Baidu source's key is hidden: it is written
        // through the decoder call that Target reads it with
        FontScaleConfig.getInstance().stateLiveData.value = Resource(0, "", Target(TextDecoder.decode(byteArrayOf(), 42), "cpu-placement"))
        val tab = FragmentControllerImpl.getInstance().createFragment(0, "")!!
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        settle { tab.childFragmentManager.fragments.firstOrNull() is NewsMultiFragment }
        val multi = tab.childFragmentManager.fragments.single() as NewsMultiFragment
        settle { (multi.binding as NewsMultiBinding).tabLayout.tabCount == 12 }

        settle { multi.childFragmentManager.fragments.any { it is NewsSingleFragment && it.isResumed } }
        val channel = multi.childFragmentManager.fragments.filterIsInstance<NewsSingleFragment>().first { it.isResumed }
        fun articles() = channel.adapter.getRealList().filterIsInstance<Article>()
        settle { articles().size == NativeCPUManager.PAGE_SIZE }
        // the channel's key is hidden: the feed's default channel
        assertEquals((1..10).map { "Channel 1022 page 1 item $it" }.toSet(), articles().map { it.title }.toSet())

        val list = (channel.binding as NewsSingleBinding).recyclerView
        settle(2_000)
        list.scrollBy(0, 100_000)
        settle { articles().size == 2 * NativeCPUManager.PAGE_SIZE }
        assertEquals("Channel 1022 page 2 item 10", articles().last().title)

        list.scrollToPosition(0)
        val first = articles().first()
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { list.getChildAdapterPosition(it) == channel.adapter.getRealList().indexOf(first) }
        settle { row() != null }
        val row = row()!!
        clickFirstClickable(row)
        assertEquals(1, ((first.transitions as CpuAdRegistrar).cpuData as CpuContentItem).clicks)
    }

    private fun clickFirstClickable(view: View): Boolean {
        if (view.hasOnClickListeners()) return view.performClick()
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) if (clickFirstClickable(view.getChildAt(i))) return true
        return false
    }
}
