package lib.app.vest.main.home

import androidx.lifecycle.Observer
import com.cc.bb.base.b.VestComponent

class CountdownTextObserver(private val component: VestComponent) : Observer<String> {
    override fun onChanged(text: String) {
        component.pageView.setCountdownText(text)
    }
}
