/*
 * Binds award rows by showing one of two icons depending on whether the item is checked. For an
 * expanded item, it also places an overlay anchored on that icon inside the owning fragment's root
 * view. The overlay can only be positioned once the row has a finished layout, so it is added
 * either immediately or from a one-shot layout listener. The fragment keeps the current overlay in
 * mAwardOverlay, which each new placement replaces.
 */
package app.mine.award

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import app.adapter.base.TypedListAdapter
import app.common.CommonUtils2
import app.mine.databinding.AwardItemBinding
import app.ui.holder.BaseViewHolder2
import app.ui.holder.BindingViewHolder
import app.util.DensityUtil
import app.wallet.model.ToggleState
import com.mc.cpyr.rpg.main.ui.mine.MineFragment
import net.kandroidrz.pfpctseasy.hb.R

class AwardAdapter(
    spanCount: Int,
    @LayoutRes itemLayoutId: Int,
    private val mListener: MineFragment.ItemListener
) : TypedListAdapter<ToggleState>(itemLayoutId) {

    inner class AwardViewHolder(root: View,binding: View) : BindingViewHolder<ToggleState>(binding) {
        override fun bindData(data: ToggleState?) {
            val binding = binding as AwardItemBinding
            val state = data!!
            if (state.checked) {
                CommonUtils2.requestManagerOf(binding.icon)
                    .load(R.drawable.lrx).into(binding.icon)
            } else {
                CommonUtils2.requestManagerOf(binding.icon)
                    .load(R.drawable.geo).into(binding.icon)
            }
            if(state.expanded){
                val root = binding.root
                // Detaches the overlay stored from an earlier bind before adding a new one at
                // offsets converted from -88, 20 and 60 dp, then stores the new overlay so the
                // next placement can remove it.
                val showOverlay : () -> Unit = {
                    mListener.fragment.overlayOf().detachFromParent(mListener.fragment.mAwardOverlay)
                    mListener.fragment.mAwardOverlay = mListener.fragment.overlayOf().addOverlay(
                        mListener.fragment.bindingOf().root as ViewGroup, binding.icon,
                        DensityUtil.dpToPx(-88f), DensityUtil.dpToPx(20f), DensityUtil.dpToPx(60f)
                    )
                }
                // The row counts as ready only when it has been laid out and has no pending layout
                // request; otherwise the icon's position may still change.
                if(ViewCompat.isLaidOut(root) && !root.isLayoutRequested){
                    showOverlay()
                }else{
                    root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener removes itself first, so the overlay is placed on the
                            // next layout pass only and not on every later one.
                            v.removeOnLayoutChangeListener(this)
                            showOverlay()
                        }
                    })
                }
            }
        }
    }

    /**
     * The same view is passed as both constructor arguments; only the second reaches the base
     * holder.
     */
    override fun createViewHolder(binding: View): BaseViewHolder2<ToggleState> {
        return AwardViewHolder(binding,binding)
    }
}
