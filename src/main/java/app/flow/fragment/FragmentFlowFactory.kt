package app.flow.fragment

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.clean.model.Consumer2
import app.core.Dispatcher
import app.config.model.FeedConfig
import app.callback2.Listener
import app.ad.flow.FlowHandler
import app.ad.flow.FlowParams
import app.launch.ActivityLauncher
import com.base.lib.android.ui.base.ScreenMetrics
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

// Undoes the chained XOR: each byte was XOR-ed with the one before it, the first one with the key
private fun unmaskChain(bytes: ByteArray, lastIndex: Int, key: Int): String {
    for (i in minOf(lastIndex, bytes.size - 1) downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}

class FragmentFlowFactory(val flowSource: FlowParams) : FlowHandler {
    companion object {
        init {
            val bytes = byteArrayOf()
            unmaskChain(bytes, bytes.size - 1, 17)
        }
    }

    override fun createFragment(item: FeedConfig.Item, listener: Listener): Fragment {
        val path = flowSource.toFlowPath()
        Dispatcher.broadcast(unmaskChain(byteArrayOf(), 19, 225), path.param)
        return AdFragment.create(
            unmaskChain(byteArrayOf(), 8, 122),
            StatusConsumer(path)
        )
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

    class StatusConsumer(private val path: FlowPath) : Consumer2<AdStatus> {
        override fun accept(adStatus: AdStatus?) {
            if (adStatus == null) {
                return
            }
            when (adStatus.ordinal) {
                3 -> Dispatcher.broadcast(
                    unmaskChain(byteArrayOf(), 17, 79),
                    path.param
                )

                4 -> Dispatcher.broadcast(
                    unmaskChain(byteArrayOf(), 18, 17),
                    path.param
                )

                6 -> Dispatcher.broadcast(
                    unmaskChain(byteArrayOf(), 24, 90),
                    path.param
                )
            }
        }
    }
}
