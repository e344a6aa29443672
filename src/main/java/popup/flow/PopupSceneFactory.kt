/*
 * Turns a feed config item into a popup scene fragment, and sets up how the launcher shows it.
 * createFragment gets a flow path from the provider and broadcasts an event with the path's
 * parameters. It then maps the item title to a scene type and builds PopupParams from the path.
 * Finally it broadcasts a second event and passes the params to PopupScenesFragment through its
 * arguments. A negative type stops the flow early with a log entry and a null fragment, so the
 * second event is sent only when a fragment is made.
 */
package popup.flow

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.ad.flow.FlowParams
import app.ad.flow.FlowHandler
import app.battery.BatteryMonitor
import app.callback2.Listener
import app.config.model.FeedConfig
import app.core.Dispatcher
import app.launch.ActivityLauncher
import app.lock.task.DiagnosticsConfig
import app.tabs2.PageTab
import app.tabs2.PriorityComparator
import app.tabs2.TabRegistry
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.zz.popup.ui.PopupScenesFragment
import strings.alt.AltTextDecoder
import strings.decode.TextDecoder
import strings.format.MessageFormatter
import kotlin.random.Random

/**
 * 弹窗场景工厂
 * 根据配置项创建弹窗场景 Fragment
 */
class PopupSceneFactory(val flowProvider: FlowParams) : FlowHandler {

    override fun createFragment(item: FeedConfig.Item, listener: Listener): Fragment? {
        val path: FlowPath = flowProvider.toFlowPath()

        // 解码事件名：每个字节与前一个字节异或，首字节与固定值异或
        val beforeEventBytes = byteArrayOf()
        // The loop runs from the last index down, so each byte is XORed with its neighbour's value
        // before that neighbour changes: [a, b, c] becomes [a^120, b^a, c^b]. An array shorter
        // than two bytes skips the loop.
        for (index in beforeEventBytes.size - 1 downTo 1) {
            beforeEventBytes[index] =
                (beforeEventBytes[index].toInt() xor beforeEventBytes[index - 1].toInt()).toByte()
        }
        // The emptiness check keeps index 0 from being read on an empty array.
        if (beforeEventBytes.isNotEmpty()) beforeEventBytes[0] = (beforeEventBytes[0].toInt() xor 120).toByte()
        Dispatcher.broadcast(
            String(beforeEventBytes, Charsets.UTF_8),
            path.param
        )

        // Each branch yields a scene type, and a title with no match yields -1.
        val type = when (item.title) {
            TextDecoder.decode(byteArrayOf(), 58),
            AltTextDecoder.decode(byteArrayOf(), 18) -> {
                // 从可见且类型为 1 的页签中，随机选出优先级最高的一个
                val sortedTabs = TabRegistry.getInstance().tabs.values
                    .filter { tab ->
                        tab.isVisible(null) && tab.presenter.sceneId == 1
                    }
                    .sortedWith(PriorityComparator<PageTab>())
                // The first tab after sorting sets the top priority. takeWhile keeps every tab
                // tied with it, and one of them is picked at random. If no tab is visible with
                // scene id 1, the result is -1.
                if (sortedTabs.isNotEmpty()) {
                    val topPriority = sortedTabs.first().priority
                    sortedTabs.takeWhile { tab -> topPriority == tab.priority }
                        .random(Random.Default)
                        .presenter
                        .state
                } else {
                    -1
                }
            }

            AltTextDecoder.decode(byteArrayOf(), 10) -> 15

            TextDecoder.decode(byteArrayOf(), 10) -> 25

            TextDecoder.decode(byteArrayOf(), 197) -> 23

            TextDecoder.decode(byteArrayOf(), 13) -> 20

            TextDecoder.decode(byteArrayOf(), 195) -> 21

            AltTextDecoder.decode(byteArrayOf(), 112) -> 26

            AltTextDecoder.decode(byteArrayOf(), 105) -> {
                // A charging value of 1 selects type 13; any other value selects 14.
                if (BatteryMonitor.currentState.charging == 1) 13 else 14
            }

            TextDecoder.decode(byteArrayOf(), 126) -> {
                val level = BatteryMonitor.currentState.level / 10
                TabRegistry.getInstance().getTab(17)?.presenter
                // This branch always yields 17.
                17
            }

            else -> -1
        }

        // Reached for an unmatched title, an empty tab list, or a chosen tab whose presenter state
        // is negative.
        if (type < 0) {
            val logger = DiagnosticsConfig.ERROR_HANDLER.getLogger()
            val builder = StringBuilder()
            MessageFormatter.appendDecodedInt(byteArrayOf(), 31, builder, type)
            logger.log(
                builder.append(
                    TextDecoder.decode(
                        byteArrayOf(),
                        56
                    )
                ).toString()
            )
            return null
        }

        // The secondary flag comes from whether the item's close text is blank.
        val params = PopupParams(type, item.isCloseTextBlank).apply {
            // Step ad names are fetched for positions 1 to 4, one per field.
            stepAd1 = path.getStepAdName(1)
            stepAd2 = path.getStepAdName(2)
            stepAd3 = path.getStepAdName(3)
            stepAd4 = path.getStepAdName(4)
            setFromPage(path.from)
            setFlowKey(path.flowKey)
            extras = path.param
            // The ad flag takes the provider's autoClose value.
            adEnabled = flowProvider.autoClose
        }

        // 解码事件名：每个字节与前一个字节异或，首字节与固定值异或
        val afterEventBytes = byteArrayOf()
        for (index in afterEventBytes.size - 1 downTo 1) {
            afterEventBytes[index] =
                (afterEventBytes[index].toInt() xor afterEventBytes[index - 1].toInt()).toByte()
        }
        // This uses the same decoding as the first event but a different constant. The order of
        // the XOR operands does not change the result.
        if (afterEventBytes.isNotEmpty()) afterEventBytes[0] = (170 xor afterEventBytes[0].toInt()).toByte()
        Dispatcher.broadcast(
            String(afterEventBytes, Charsets.UTF_8),
            path.param
        )

        val bundle = Bundle()
        // PopupScenesFragment must read the params under this same key, and they are rebuilt there
        // through PopupParams.CREATOR.
        bundle.putParcelable(PopupScenesFragment.argumentKey, params)
        val fragment: Fragment = PopupScenesFragment()
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Shows the popup centred with zero bounds, one at a time, not cancelable, and in manual mode.
     */
    override fun configure(launcher: ActivityLauncher) {
        launcher.gravity = Gravity.CENTER
        launcher.setBounds(0, 0, 0, 0)
        launcher.count = 1
        launcher.cancelable = false
        launcher.manual = true
    }
}
