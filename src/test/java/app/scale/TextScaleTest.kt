package app.scale

import android.util.TypedValue
import android.view.ViewGroup
import app.start.StartedAppTest
import com.tz.gg.kits.textscale.TextScaleTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LocalServer

// the started app adapts each screen to the 360 dp design width (ScreenAdaptListener over AutoSize), and a
// text-scale view shows its base size times the app's text scale (the default mode, large: 1.2)
@RunWith(RobolectricTestRunner::class)
class TextScaleTest : StartedAppTest() {

    @Test
    fun screenAdaptsToTheDesignWidthAndTextFollowsTheScale() {
        LocalServer.start()
        val main = startApp()
        val metrics = main.resources.displayMetrics
        assertEquals(metrics.widthPixels / 360f, metrics.density, 0.001f)

        val text = TextScaleTextView(main)
        text.setBaseTextSize(10f)
        (main.window.decorView as ViewGroup).addView(text)
        settle(200)
        val expected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, text.resources.displayMetrics)
        assertEquals(expected, text.textSize, 0.01f)
    }
}
