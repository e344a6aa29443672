/*
 * Routes a click to the toolbar listener's back callback, passing no view along.
 */
package app.ui.listeners

import android.view.View
import com.mc.cpyr.running.common.widgets.CommonToolbar

class ToolbarLeftClickListener(private val toolbar: CommonToolbar) : View.OnClickListener {
    override fun onClick(v: View?) {
        toolbar.toolbarListener.onBackClick()
    }
}
