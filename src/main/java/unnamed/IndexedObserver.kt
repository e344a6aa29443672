package unnamed

import androidx.lifecycle.Observer
import com.cc.bb.base.b.VestComponent

// shows one of the task page's counters: 0 the gold balance, 1 today's steps
class IndexedObserver(private val index: Int, private val component: VestComponent) : Observer<Int> {
    override fun onChanged(value: Int) {
        when (index) {
            0 -> component.pageView.setGold(value)
            1 -> component.pageView.setSteps(value)
        }
    }
}
