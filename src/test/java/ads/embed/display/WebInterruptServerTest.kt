package ads.embed.display

import ads.embed.webview.JsBridge
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.start.StartedAppTest
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.WebViewInterruptServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import runtime.support.lang.text.codec.decoding.TextDecoder
import stubs.server.LocalServer

// from the started app, the web page hook that /pipeext/web/interrupt hands out lays a bottom ad box under a
// web article and an inner box where the article's script reports its ad placeholder; the ad slot is a hidden
// string, so the ad reports an error and the placeholder is removed from the page.
@RunWith(RobolectricTestRunner::class)
class WebInterruptServerTest : StartedAppTest() {

    @Test
    fun articleGetsItsAdBoxesAndDropsThePlaceholderOnAFailedAd() {
        LocalServer.start()
        val main = startApp() as AppCompatActivity
        val page = FrameLayout(main)
        main.addContentView(page, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val article = WebView(main)
        page.addView(article)

        val server = ARouter.getInstance().build("/pipeext/web/interrupt").navigation() as WebViewInterruptServer
        // the key is hidden: given through the same decoder call that WebInterruptServer compares it with
        val hook = server.getWebView(TextDecoder.decode(byteArrayOf(), 149))
        assertTrue(hook is WebPageHook)
        hook.attach(main, main, article)
        settle(1_000)
        val column = page.getChildAt(0) as LinearLayout
        assertEquals(article, column.getChildAt(0))
        assertTrue(column.getChildAt(1) is FrameLayout)

        val bridge = shadowOf(article).getJavascriptInterface("java_obj") as JsBridge
        bridge.displayNativeAd("{\"top\":120,\"left\":8}")
        settle(1_000)
        val box = article.getChildAt(0) as FrameLayout
        assertEquals(120 * main.resources.displayMetrics.density, box.translationY, 0.01f)
        assertTrue(shadowOf(article).lastEvaluatedJavascript.contains("removeChild"))
    }
}
