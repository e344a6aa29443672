/*
 * Forwards clicks to the EmptyView's button listener, doing nothing when that listener is null.
 */
package app.ui.listeners

import android.view.View
import com.mc.cpyr.running.common.widgets.EmptyView

class EmptyViewClickListener(private val emptyView: EmptyView) : View.OnClickListener {
    override fun onClick(v: View?) {
        emptyView.btnClickListener?.onClick(v)
    }
}
