/*
 * Inflates one of the app's layouts through its R class and finds two TextViews by id, which needs
 * the test build's resources and R ids to match.
 */
package app.res

import app.start.StartedAppTest
import android.view.LayoutInflater
import android.widget.TextView
import net.kandroidrz.pfpctseasy.hb.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcePipelineTest : StartedAppTest() {

    @Test
    fun inflatesAnAppLayoutThroughR() {
        // With a null root the layout is inflated with no parent, and the returned view is the
        // layout's own root.
        val view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.f40, null)
        assertNotNull(view.findViewById<TextView>(R.id.title_text))
        assertNotNull(view.findViewById<TextView>(R.id.content_text))
    }
}
