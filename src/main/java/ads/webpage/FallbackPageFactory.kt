package ads.webpage

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.ad.flow.FlowHandler
import app.ad.flow.FlowParams
import app.callback2.Listener
import app.config.model.FeedConfig
import app.core.Dispatcher
import app.launch.ActivityLauncher
import com.alibaba.android.arouter.launcher.ARouter

class FallbackPageFactory(private val flowSource: FlowParams) : FlowHandler {

    override fun createFragment(item: FeedConfig.Item, listener: Listener): Fragment? {
        val path = flowSource.toFlowPath()
        if (path.extra.isEmpty()) return null
        Dispatcher.broadcast(path.flowKey, path.param)
        return ARouter.getInstance()
            .build("/pipe/sense/web/embed")
            .withString("title", item.label)
            .withString("webUrl", path.extra)
            .navigation() as? Fragment
    }

    override fun configure(launcher: ActivityLauncher) {
        launcher.gravity = Gravity.CENTER
        launcher.setBounds(0, 0, 0, 0)
        launcher.cancelable = true
    }
}
