package app.ad.flow.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ad.flow.FlowFactory.FlowParams
import app.ad.flow.FlowHandler
import app.ad.flow.args.FlowAdArgs
import app.callback2.Listener
import app.clean.model.Consumer2
import app.config.model.FeedConfig
import app.launch.ActivityLauncher
import com.tz.gg.zz.ul.style.plaque.AdPFragment
import textcodec.TextDecoder

class FlowAdFactory(private val flowProvider: FlowParams) : FlowHandler {

    override fun createFragment(item: FeedConfig.Item, listener: Listener): Fragment {
        val path = flowProvider.getPath()
        val args = FlowAdArgs(100, item.isCloseTextBlank).apply {
            firstAdName = path.getStepAdName(1)
            secondAdName = path.getStepAdName(2)
            thirdAdName = path.getStepAdName(3)
            fourthAdName = path.getStepAdName(4)
            fromPage = path.from
            flowKey = path.flowKey
            extras = path.param
            adEnabled = flowProvider.adEnabled
        }
        val finishCallback = object : Consumer2<Int> {
            override fun accept(count: Int) {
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
