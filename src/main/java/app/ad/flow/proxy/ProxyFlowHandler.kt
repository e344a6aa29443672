package app.ad.flow.proxy

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.ad.flow.FlowParams
import app.ad.flow.FlowHandler
import app.flow.fragment.AdFragment
import app.callback2.Listener
import app.clean.model.Consumer2
import app.config.model.FeedConfig
import app.core.Dispatcher
import app.launch.ActivityLauncher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath
import app.codec.text.TextDecoder

// 从 last 向前，每个字节与前一个字节异或，首字节再与 key 异或
private fun decodeChained(bytes: ByteArray, last: Int, key: Int): String {
    var i = minOf(last, bytes.size - 1)
    while (i >= 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        i--
    }
    if (bytes.isNotEmpty()) bytes[0] = (key xor bytes[0].toInt()).toByte()
    return String(bytes, Charsets.UTF_8)
}

class ProxyFlowHandler(private val params: FlowParams) : FlowHandler {
    override fun createFragment(item: FeedConfig.Item, listener: Listener): Fragment {
        val path = params.toFlowPath()
        Dispatcher.broadcast(
            byteArrayOf().let { decodeChained(it, 20, 141) }, path.param
        )
        return AdFragment.create(
            TextDecoder.decode(
                byteArrayOf(), 232
            ), AdStatusConsumer(path)
        )
    }

    override fun configure(launcher: ActivityLauncher) {
        launcher.gravity = Gravity.BOTTOM
        launcher.setBounds(0, 0, 0, 0)
        launcher.cancelable = true
    }

    companion object {
        private val TAG = byteArrayOf().let { decodeChained(it, it.lastIndex, 173) }
    }

    class AdStatusConsumer(private val path: FlowPath) : Consumer2<AdStatus> {
        override fun accept(t: AdStatus?) {
            when (t) {
                AdStatus.CLOSE -> Dispatcher.broadcast(
                    byteArrayOf()
                        .let { decodeChained(it, 18, 164) }, path.param
                )

                AdStatus.LOAD_SUCCESS -> Dispatcher.broadcast(
                    byteArrayOf().let { decodeChained(it, 19, 161) }, path.param
                )

                AdStatus.CLICK -> {
                    val bytes = byteArrayOf()
                    Dispatcher.broadcast(decodeChained(bytes, 19, 72), path.param)
                }

                else -> {}
            }
        }
    }
}
