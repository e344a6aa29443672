/*
 * Keeps the detail fragment's overlay in step with a Boolean LiveData: true removes any overlay
 * the fragment holds and attaches a new one placed by dp offsets converted to pixels, while false
 * only detaches it.
 */
package app.chat.home

import androidx.lifecycle.Observer
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import app.util.DensityUtil

class RedPackAnimObserver(
    private val detailFragment: RedPackDetailFragment
) : Observer<Boolean> {
    override fun onChanged(show: Boolean) {
        if (show) {
            // replace any current overlay with a new one
            detailFragment.stateHolder.detachFromParent(detailFragment.overlayView)
            val stateModel = detailFragment.stateHolder
            // The new overlay is stored back on the fragment so the next change can detach it.
            detailFragment.overlayView = stateModel.addOverlay(detailFragment.binding3.container,
                    detailFragment.binding3.hintText, DensityUtil.dpToPx(-30f), DensityUtil.dpToPx(10F), DensityUtil.dpToPx(50F).toFloat())
        } else {
            detailFragment.stateHolder.detachFromParent(detailFragment.overlayView)
        }
    }
}
