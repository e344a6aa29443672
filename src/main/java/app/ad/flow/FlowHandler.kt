package app.ad.flow

import androidx.fragment.app.Fragment
import app.callback2.Listener
import app.config.model.FeedConfig
import app.launch.ActivityLauncher

// 定义一个接口来处理不同的Flow
interface FlowHandler {
    fun createFragment(item: FeedConfig.Item, listener: Listener): Fragment?
    fun configure(launcher: ActivityLauncher)
}
