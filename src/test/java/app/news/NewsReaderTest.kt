package app.news

import android.view.View
import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.fragment.app.FragmentActivity
import app.binding.NewsSingleBinding
import app.clean.model.Resource
import app.feed.list.handlers.NewsSingleFragment
import app.fragment.FontScaleConfig
import app.fragment.FragmentControllerImpl
import app.news.multi.NewsMultiFragment
import app.start.StartedAppTest
import app.ui.model.Article
import app.ui.model.Target
import com.vellafen.apiimpl.news.ui.nd.NDActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.LocalServer

// an article of the news list opens in the reader, which shows its title and progress, zooms its text with the
// news font level (100, 120, 140 %) and closes with its back and close buttons.
@RunWith(RobolectricTestRunner::class)
class NewsReaderTest : StartedAppTest() {

    @Test
    fun anArticleOpensInTheReaderThatZoomsAndCloses() {
        LocalServer.start()
        val main = startApp() as FragmentActivity
        // the news config as app/privacy/dialog/StateObserver posts it, here with its own fields
        val config = Resource(0, "", Target("server", "").apply { title = "app"; subtitle = "1.0"; url = "news"; path = "reader"; extra = "channel" })
        FontScaleConfig.getInstance().stateLiveData.value = config
        val tab = FragmentControllerImpl.getInstance().createFragment(0, "")!!
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        settle { tab.childFragmentManager.fragments.firstOrNull() is NewsMultiFragment }
        val multi = tab.childFragmentManager.fragments.single()
        settle { multi.childFragmentManager.fragments.any { it is NewsSingleFragment && it.adapter.getRealList().isNotEmpty() } }
        val channel = multi.childFragmentManager.fragments.filterIsInstance<NewsSingleFragment>().first { it.adapter.getRealList().isNotEmpty() }
        val article = channel.adapter.getRealList().filterIsInstance<Article>().first()
        val list = (channel.binding as NewsSingleBinding).recyclerView
        settle { list.childCount > 0 }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { list.getChildAdapterPosition(it) == channel.adapter.getRealList().indexOf(article) }
        clickFirstClickable(row)

        val opened = shadowOf(main).nextStartedActivity
        assertEquals(NDActivity::class.java.name, opened.component!!.className)
        val reader = Robolectric.buildActivity(NDActivity::class.java, opened).setup().get()
        assertEquals(article.image, reader.url)
        assertTrue(reader.url.contains("/news/article/rec/"))
        val web = shadowOf(reader.binding.webView)
        assertEquals(reader.url, web.lastLoadedUrl)

        // the host WebView reports progress and the finished page to the reader's own clients
        web.webChromeClient.onProgressChanged(reader.binding.webView, 60)
        settle(500)
        assertEquals(60, reader.binding.progressBar.progress)
        web.webViewClient.onPageStarted(reader.binding.webView, reader.url, null)
        settle(500)
        assertEquals(View.VISIBLE, reader.binding.progressBar.visibility)
        web.webViewClient.onPageFinished(reader.binding.webView, reader.url)
        settle(500)
        assertEquals(View.GONE, reader.binding.progressBar.visibility)

        for ((level, zoom) in listOf(0 to 100, 1 to 120, 2 to 140)) {
            FontScaleManager.getInstance().setFontLevel(level)
            settle(300)
            FontScaleConfig.getInstance().stateLiveData.value = config
            settle(300)
            assertEquals(zoom, reader.binding.webView.settings.textZoom)
        }

        reader.binding.imageLeft.performClick()
        assertTrue(reader.isFinishing)
        val again = Robolectric.buildActivity(NDActivity::class.java, opened).setup().get()
        again.binding.imageRight.performClick()
        assertTrue(again.isFinishing)
    }

    private fun clickFirstClickable(view: View): Boolean {
        if (view.hasOnClickListeners()) return view.performClick()
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) if (clickFirstClickable(view.getChildAt(i))) return true
        return false
    }
}
