/*
 * Item decoration for linear lists that puts `spacing` after each item and puts `edgeSpacing` (or
 * `spacing` when it is -1) around the first or last item, chosen by adapter position. The
 * orientation comes from the constructor, not from the layout manager, so callers must pass the
 * matching value. Grid lists get no offsets.
 */
package e.d.a.e.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearSpacingDecoration(
  private val orientation: Int,  val spacing: Int, // item之间的间距
  private val edgeSpacing: Int = -1, // 边界间距, -1 时使用 spacing
  private val includeEdge: Boolean = false) : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    super.getItemOffsets(outRect, view, parent, state)

    val layoutManager = parent.layoutManager
    // Index of the last item; with a single item, position 0 matches this check first, so the
    // last-item branch wins.
    val itemCount = state.itemCount -1
    val position = parent.getChildLayoutPosition(view)
    if (position == RecyclerView.NO_POSITION) return
    // GridLayoutManager extends LinearLayoutManager, so it must be matched first to be excluded.
    when(layoutManager){
      is GridLayoutManager -> {  // 网格布局不设置间距
      }
      is LinearLayoutManager -> { // 线性
        when(this.orientation){
          LinearLayoutManager.VERTICAL -> { // 垂直
            outRect.set(0,0,0, this.spacing )
            // 最后一个
            if (position == itemCount){
              outRect.set(0,0,0, if (this.edgeSpacing == -1) this.spacing else this.edgeSpacing )
            }else if (position == 0){ // 第一个
              outRect.set(0,if (this.edgeSpacing == -1) this.spacing else this.edgeSpacing,0, this.spacing )
            } else {
              outRect.set(0,0,0, this.spacing )
            }
          }
          else -> { // 水平
            if (position == itemCount) { // 最后一个
              // includeEdge affects only the horizontal case; vertical lists always get edge
              // spacing.
              if (includeEdge) {
                outRect.set(0, 0, if (this.edgeSpacing == -1) this.spacing else this.edgeSpacing, 0)
              } else {
                outRect.set(0, 0, 0, 0)
              }
            } else if (position == 0) { //第一个
              if (includeEdge) {
                outRect.set(if (this.edgeSpacing == -1) this.spacing else this.edgeSpacing, 0, this.spacing, 0)
              } else {
                outRect.set(0, 0, this.spacing, 0)
              }
            } else { // 中间
              outRect.set(0, 0, this.spacing, 0)
            }
          }
        }
      }
    }

  }
}
