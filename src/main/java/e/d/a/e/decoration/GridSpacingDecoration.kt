/*
 * Item decoration that gives a GridLayoutManager list equal gaps between columns and rows, plus
 * outer edges, by splitting the spacing across the cells of each row.
 */
package e.d.a.e.decoration

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(private var spacing: Int) : RecyclerView.ItemDecoration() {
  private var includeEdge = true
  private lateinit var paint: Paint

  init {
    paint = Paint()
    paint.color = Color.WHITE
    paint.alpha = 153
    paint.style = Paint.Style.FILL
  }

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    // Nothing is set when the list has no layout manager.
    val layoutManager = parent.layoutManager as GridLayoutManager?
    layoutManager?.let {
      val spanCount = it.spanCount
      val position = parent.getChildLayoutPosition(view)
      val column =  position % spanCount
      if (includeEdge) {
        // The left and right shares of neighboring cells add up to spacing: with spacing 30 and 3
        // spans, the columns get left/right 30/10, 20/20 and 10/30, so every gap and each edge is
        // 30.
        outRect.left = spacing - column * spacing / spanCount //// 每个图片距离左边的位置
        outRect.right = (column + 1) * spacing / spanCount //// 每个图片距离右边的位置
        if (position < spanCount) {
          outRect.top = spacing
        }
        outRect.bottom = spacing
      } else {
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        if (position >= spanCount) outRect.top = spacing
      }
    }
  }
}
