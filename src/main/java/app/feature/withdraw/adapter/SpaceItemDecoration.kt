/*
 * Adds spacing between rows of plain linear lists and skips grid and other layout managers. With
 * orientation fixed at 1, the vertical branch always applies: the first row gets space above and
 * below, middle rows below, and the last row none.
 */
package app.feature.withdraw.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

public class SpaceItemDecoration : RecyclerView.ItemDecoration() {
    private val edgeFlag: Int = 1
    private val orientation: Int = 1
    private val spacing: Int = 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        // Holds the last adapter index, for example 4 when there are 5 items.
        val itemCount = state.itemCount -1
        val childLayoutPosition = parent.getChildLayoutPosition(view)
        if (childLayoutPosition == RecyclerView.NO_POSITION) {
            return
        }
        // GridLayoutManager extends LinearLayoutManager, so it has to be excluded explicitly.
        if (layoutManager !is LinearLayoutManager || layoutManager is GridLayoutManager) {
            return
        }

        when (orientation) {
            1 -> {
                outRect.set(0, 0, 0, spacing)
                when (childLayoutPosition) {
                    // The last-index case is checked before 0, so a single-item list (last index
                    // 0) gets no offsets at all.
                    itemCount -> outRect.set(0, 0, 0, 0)
                    0 -> outRect.set(0, spacing, 0, spacing)
                    else -> outRect.set(0, 0, 0, spacing)
                }
            }
            else -> {
                outRect.set(0, 0, spacing, 0)
                // Horizontal lists put the spacing on the right of each item except the last.
                if (childLayoutPosition == itemCount) outRect.set(0, 0, 0, 0)
            }
        }

    }
}
