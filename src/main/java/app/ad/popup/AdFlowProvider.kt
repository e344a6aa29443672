/*
 * Supplies a centered, cancelable ad popup to the flow machinery and turns its ad statuses into
 * broadcasts and tracked events. createFragment builds an AdPopupFragment with two slot ids
 * decoded by decodeXorChain and two status consumers. FlowPathReporter carries the flow path's
 * param and becomes the top callback, while AdStatusReporter becomes the bottom one. configure
 * receives the launcher and sets its gravity, equal edge padding and cancelability.
 */
package app.ad.popup

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.ad.flow.FlowParams
import app.ad.flow.FlowHandler
import app.callback2.Listener
import app.config.model.FeedConfig
import app.core.Dispatcher
import app.launch.ActivityLauncher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath
import base.ui.ScreenMetrics
import e.n.a.b.codec.XorCodec
import app.clean.model.Consumer2

/**
 * 自 lastIndex 向前逐字节与前一字节异或还原，首字节再与 key 异或
 */
internal fun decodeXorChain(bytes: ByteArray, lastIndex: Int, key: Int): String {
    // The loop runs from high index to low so that each byte is XORed with its neighbour while
    // that neighbour is still encoded. The array is changed in place, and bytes past lastIndex
    // stay as they are. Example: [0x10, 0x11, 0x13] with lastIndex 2 and key 0x01 gives
    // 0x13^0x11=0x02, then 0x11^0x10=0x01, then 0x10^0x01=0x11.
    for (i in minOf(lastIndex, bytes.size - 1) downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}

class AdFlowProvider(private val pathProvider: FlowParams) : FlowHandler {

    override fun createFragment(item: FeedConfig.Item, listener: Listener): Fragment {
        val bottomSlotId = decodeXorChain(byteArrayOf(), 9, 181)
        val path = pathProvider.toFlowPath()
        val topSlotId = decodeXorChain(byteArrayOf(), 8, 122)
        return AdPopupFragment.newInstance(
            topSlotId,
            bottomSlotId,
            FlowPathReporter(path),
            AdStatusReporter
        )
    }

    /**
     * 布局参数回调
     */
    override fun configure(launcher: ActivityLauncher) {
        launcher.gravity = Gravity.CENTER
        launcher.setBounds(ScreenMetrics.edgePadding(),ScreenMetrics.edgePadding(),ScreenMetrics.edgePadding(),ScreenMetrics.edgePadding())
        launcher.cancelable = true
    }

    private class FlowPathReporter(private val path: FlowPath) : Consumer2<AdStatus> {

        override fun accept(state: AdStatus?) {
            if (state == null) return
            // 按 AdStatus 序号分发
            when (state.ordinal) {
                // Ordinal 3 sends one broadcast, ordinal 4 sends three and ordinal 6 sends one,
                // each carrying path.param. Other statuses and null send nothing.
                3 -> Dispatcher.broadcast(
                    decodeXorChain(byteArrayOf(), 11, 162), path.param,
                )

                4 ->{
                    Dispatcher.broadcast(
                        XorCodec.eventKey(), path.param
                    )
                    Dispatcher.broadcast(
                        XorCodec.detailEventKey(), path.param
                    )
                    Dispatcher.broadcast(
                        XorCodec.extraEventKey(), path.param
                    )
                }

                6 -> Dispatcher.broadcast(
                    decodeXorChain(byteArrayOf(), 18, 41), path.param
                )
                else -> {}
            }
        }
    }
    private object AdStatusReporter : Consumer2<AdStatus> {

        override fun accept(state: AdStatus?) {
            if (state == null) return
            // 按 AdStatus 序号分发
            when (state.ordinal) {
                // Only ordinals 3 and 4 are tracked here. These statuses reach this object as the
                // bottom callback, through AdEventHandler.
                3 -> Dispatcher.trackEvent(
                    decodeXorChain(byteArrayOf(), 14, 227)
                )

                4 -> Dispatcher.trackEvent(
                    decodeXorChain(byteArrayOf(), 15, 122)
                )
                else -> {}
            }
        }
    }

    private companion object {
        private val TAG = byteArrayOf().let { decodeXorChain(it, it.size - 1, 21) }
    }
}
