/*
 * Smoothly scrolls the recycler view to its bottom plus an extra margin of 20 times the display
 * density, with a duration derived from fragment.animScale.
 */
package app.chat.home

import android.content.res.Resources
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.chat.ui.HomeFragment
import support.util.CoroutineUtils

class SmoothScrollTask(
    val fragment: HomeFragment,
    val recyclerView: RecyclerView,
) : Runnable {

    override fun run() {
        val range = recyclerView.computeVerticalScrollRange()
        val offset = recyclerView.computeVerticalScrollOffset()
        val extent = recyclerView.computeVerticalScrollExtent()
        if (offset >= 0) {
            // The remaining scroll is range minus offset minus extent. For example, range 3000,
            // offset 1000, extent 1500 and density 2 give 500 + 40 = 540 px.
            val distance =
                range - offset - extent + CoroutineUtils.roundToInt(
                    Resources.getSystem().displayMetrics.density.times(20)
                )
            // Longer distances scroll with a higher speed factor
            val time = if (distance <= 360) {
                (distance / fragment.animScale).toInt()
            } else {
                // With animScale 1, a 540 px scroll uses speed 1.2 and lasts 450 ms, and a 2000 px
                // scroll uses speed 1.5 and lasts 1333 ms.
                val speed = if (distance < 1000) {
                    fragment.animScale + 0.2f
                } else {
                    fragment.animScale + 0.5f
                }
                (distance.toFloat() / speed).toInt()
            }
            recyclerView.smoothScrollBy(
                0,
                distance,
                AccelerateDecelerateInterpolator(),
                time
            )
        }
    }
}
