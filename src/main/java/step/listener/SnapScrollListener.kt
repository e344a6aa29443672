/*
 * Turns a settled scroll into a selection: once scrolling goes idle, it asks the LinearSnapHelper
 * which child is snapped. It then hands that child's adapter position to StepFragment.selectItem,
 * the same entry point StepClickListener uses for taps.
 */
package step.listener

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.walk_run.module_step.view.StepFragment

class SnapScrollListener(val fragment: StepFragment,
                         val snapHelper: LinearSnapHelper ) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)


        // Acts only when scrolling has stopped and at least one child exists, so selection happens
        // once per stop.
        if (RecyclerView.SCROLL_STATE_IDLE == newState && recyclerView.childCount > 0) {
            var centerPosition: Int? = null
            try {
                val snapView = snapHelper.findSnapView(recyclerView.layoutManager)
                val layoutParams = snapView?.layoutParams
                // The cast fails when there is no snap view; that case is ignored below
                centerPosition = (layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
            } catch (ignore: Exception) {
            }

            if (centerPosition != null) {
                StepFragment.selectItem(fragment, centerPosition)
            }
        }
    }
}
