package lib.app.vest.main.home

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.codec.strings.RemoteConfig
import app.suspense.entity.ActionItem
import app.vest.suspense.SuspenseDataLoader
import app.vest.suspense.WalkViewModel
import app.vest.suspense.liveData
import com.cc.bb.base.b.VestComponent

// each online config loads the floating gold bubbles and game entries that the page does not show yet
class ConfigObserver(private val component: VestComponent) : Observer<RemoteConfig?> {
    override fun onChanged(config: RemoteConfig?) {
        config ?: return
        val viewModel = ViewModelProvider(component.host, ViewModelProvider.NewInstanceFactory())[WalkViewModel::class.java]
        val adapter = component.getSuspenseAdapter()
        viewModel.liveData(SuspenseDataLoader(viewModel, adapter, config)).observe(component.host, Observer<ArrayList<ActionItem>> {
            if (it.isNotEmpty()) adapter.attachItems(component.pageView.getChildRootLyt(), it)
        })
    }
}
