package app.flow.fragment

import android.view.Gravity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import app.core.Dispatcher
import app.config.model.FeedConfig
import app.callback2.Listener
import app.ad.flow.FlowHandler
import app.ad.flow.FlowParams
import app.lock.task.DiagnosticsConfig
import app.launch.ActivityLauncher
import app.launch.ExtraKeys
import com.base.lib.android.ui.base.ScreenMetrics
import e.n.a.b.codec.XorCodec
import com.text.codec.runtime.decode.ByteStringDecoder
import guard.text.runtime.core.impl.decode.TextDecoder

class RouterFlowFactory(val flowSource: FlowParams) : FlowHandler {

    override fun createFragment(item: FeedConfig.Item, listener: Listener): Fragment {
        val path = flowSource.toFlowPath()
        Dispatcher.broadcast(XorCodec.flowEventKey(), path.param)

        val logger = DiagnosticsConfig.instance.logger()
        val prefix = byteArrayOf()
        XorCodec.xorDecode(prefix, 205)
        logger.d(String(prefix, Charsets.UTF_8) + TextDecoder.decode(byteArrayOf(), 180) + path.flowKey + "]")
        Dispatcher.broadcast(XorCodec.routeEventKey(), path.param)

        val wrapper = flowSource.autoClose
        val activityFlag = wrapper
        return ARouter.getInstance()
            .build(TextDecoder.decode(byteArrayOf(), 6))
            .withSerializable(ExtraKeys.UNUSED_KEY, path)
            .withBoolean(ByteStringDecoder.decode(byteArrayOf(), 176), activityFlag)
            .navigation() as? Fragment
            ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(), 100))
    }

    override fun configure(launcher: ActivityLauncher) {
        launcher.gravity = Gravity.CENTER
        launcher.setBounds(
            ScreenMetrics.defaultInset(),
            ScreenMetrics.defaultInset(),
            ScreenMetrics.defaultInset(),
            ScreenMetrics.defaultInset()
        )
        launcher.cancelable = true
    }
}
