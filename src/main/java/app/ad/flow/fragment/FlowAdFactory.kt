/*
 * Builds a popup-style AdPFragment for a feed item from the flow parameters. The flow path's four
 * step ad names, source page, flow key and params go into a PopupParams parcel together with the
 * autoClose flag. A finish callback completes the listener once the reported count drops to zero
 * or below, and configure sets fixed launcher options.
 */
package app.ad.flow.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ad.flow.FlowParams
import app.ad.flow.FlowHandler
import popup.flow.PopupParams
import app.callback2.Listener
import app.clean.model.Consumer2
import app.config.model.FeedConfig
import app.launch.ActivityLauncher
import com.tz.gg.zz.ul.style.plaque.AdPFragment
import textcodec.TextDecoder

class FlowAdFactory(private val flowProvider: FlowParams) : FlowHandler {

    override fun createFragment(item: FeedConfig.Item, listener: Listener): Fragment {
        // Computed again on every call, unlike the lazily cached path in FlowPathAdFactory.
        val path = flowProvider.toFlowPath()
        val args = PopupParams(100, item.isCloseTextBlank).apply {
            stepAd1 = path.getStepAdName(1)
            stepAd2 = path.getStepAdName(2)
            stepAd3 = path.getStepAdName(3)
            stepAd4 = path.getStepAdName(4)
            fromPage = path.from
            flowKey = path.flowKey
            extras = path.param
            adEnabled = flowProvider.autoClose
        }
        val finishCallback = object : Consumer2<Int> {
            override fun accept(count: Int) {
                // Positive counts are ignored. Zero or a negative count completes the listener,
                // once for each such report.
                if (count <= 0) listener.onComplete()
            }
        }
        val bundle = Bundle()
        bundle.putParcelable(TextDecoder.decode(byteArrayOf(), 213), args)
        val fragment = AdPFragment()
        fragment.arguments = bundle
        fragment.finishCallback = finishCallback
        return fragment
    }

    override fun configure(launcher: ActivityLauncher) {
        launcher.apply {
            flag = false
            cancelable = true
            count = 1
            hasFlag = false
        }
    }

}
