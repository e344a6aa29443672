/*
 * Forwards a tapped row's position to StepFragment.selectItem, so taps and snapped scrolls select
 * items through the same path.
 */
package step.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mc.cpyr.walk_run.module_step.view.StepFragment
import com.chad.library.adapter.base.listener.OnItemClickListener

class StepClickListener(val fragment: StepFragment) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        StepFragment.selectItem(fragment, position)
    }
}
