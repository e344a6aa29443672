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
            RedPackDetailFragment.getStateModel(detailFragment).detachFromParent(detailFragment.overlayView)
            val stateModel = RedPackDetailFragment.getStateModel(detailFragment)
            detailFragment.overlayView = stateModel.addOverlay(RedPackDetailFragment.requireBinding(detailFragment).container,
                    RedPackDetailFragment.requireBinding(detailFragment).hintText, DensityUtil.dpToPx(-30f), DensityUtil.dpToPx(10F), DensityUtil.dpToPx(50F))
        } else {
            RedPackDetailFragment.getStateModel(detailFragment).detachFromParent(detailFragment.overlayView)
        }
    }
}
