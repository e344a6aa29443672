package lib.app.vest.mine.ui.action

import androidx.lifecycle.Observer
import com.cc.bb.module_mine.view.fragment.MineFragment

// shows the time left until the next withdrawal on the withdraw button
class CountdownObserver(val fragment: MineFragment) : Observer<String> {
    override fun onChanged(remaining: String) {
        fragment.binding.mineInc.withdrawBtn.text = remaining
    }
}
