package lib.app.vest.main.home

import androidx.lifecycle.Observer
import com.cc.bb.base.b.VestComponent

class FinishedObserver(private val component: VestComponent) : Observer<Boolean> {
    override fun onChanged(finished: Boolean) {
        component.pageView.setCountdownFinished(finished)
    }
}
