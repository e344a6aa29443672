/*
 * Decides for each feed item whether to show a full-screen AdFlowFragment or skip the step. The
 * item title is translated to a position id, the Boolean from AdManager.cancel picks the branch,
 * and an event naming that choice is reported first. When it is true, the fragment gets an
 * observer that broadcasts load, show and click events with the flow path params and completes the
 * listener on close. When it is false, the position is loaded silently, the listener is completed
 * and an AdsException is thrown.
 */
package app.ad.flow.fragment

import androidx.fragment.app.Fragment
import app.ad.flow.FlowParams
import app.ad.flow.FlowHandler
import app.ad.state.model.AdStatusObserver
import app.callback2.Listener
import app.config.model.FeedConfig
import app.core.Dispatcher
import app.launch.ActivityLauncher
import app.screen2.Translations
import app.storage3.EventReporter
import com.tz.gg.pipe.AdsException
import ad.loader.AdConfigBuilder
import ad.loader.AdManager
import strutil.decode.AltTextDecoder
import strutil.outline.StringOutlines
import textcodec.TextDecoder

class FlowPathAdFactory(private val flowProvider: FlowParams) : FlowHandler {

    /**
     * toFlowPath runs once, on the first createFragment, and every fragment from this factory
     * shares that flow path and its params.
     */
    private val flowPathLazy by lazy {
        flowProvider.toFlowPath()
    }

    override fun createFragment(item: FeedConfig.Item, listener: Listener): Fragment {
        val positionId = Translations.translate(item.title)
        // This Boolean picks both the reported event text and the branch below.
        val ownPosition = AdManager.getInstance().cancel(positionId)
        val flowKey = flowPathLazy.flowKey
        AdConfigBuilder.instance.findAdInfo(positionId)
        val adSource = AltTextDecoder.decode(byteArrayOf(), 221)
        // Reported before branching, so the event goes out whether or not a fragment is returned.
        EventReporter.report(
            flowKey,
            if (ownPosition) TextDecoder.decode(byteArrayOf(), 129) else TextDecoder.decode(byteArrayOf(), 217),
            positionId,
            adSource,
            AltTextDecoder.decode(byteArrayOf(), 67)
        )
        if (ownPosition) {

            val fpInstance = flowPathLazy

            // onLoad, onShow and onClick rebuild their event name on every call, using the same
            // backward XOR pass as AdFlowFragment; they differ only in the key applied to byte 0.
            val adStatusObserver = object : AdStatusObserver() {
                override fun onLoad() {
                    val eventBytes = byteArrayOf()
                    for (i in eventBytes.size - 1 downTo 1) {
                        eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
                    }
                    if (eventBytes.isNotEmpty()) eventBytes[0] = (160 xor eventBytes[0].toInt()).toByte()
                    Dispatcher.broadcast(
                        String(eventBytes, Charsets.UTF_8),
                        fpInstance.param
                    )
                }

                override fun onShow() {
                    val eventBytes = byteArrayOf()
                    for (i in eventBytes.size - 1 downTo 1) {
                        eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
                    }
                    if (eventBytes.isNotEmpty()) eventBytes[0] = (136 xor eventBytes[0].toInt()).toByte()
                    Dispatcher.broadcast(
                        String(eventBytes, Charsets.UTF_8),
                        fpInstance.param
                    )
                }

                override fun onClick() {
                    val eventBytes = byteArrayOf()
                    for (i in eventBytes.size - 1 downTo 1) {
                        eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
                    }
                    if (eventBytes.isNotEmpty()) eventBytes[0] = (110 xor eventBytes[0].toInt()).toByte()
                    Dispatcher.broadcast(
                        String(eventBytes, Charsets.UTF_8),
                        fpInstance.param
                    )
                }

                // Only the CLOSE status reaches this. On CLICK, AdFlowFragment calls onClick and
                // then closeAd, so that path finishes the host without completing the listener.
                override fun onClose() {
                    listener.onComplete()
                }

            }

            val value = flowPathLazy
            val instance = AdFlowFragment.newInstance(positionId, value, adStatusObserver)
            return instance
        } else {
            // The listener is completed before the throw, so the flow moves on even though the
            // caller gets an AdsException. It carries code 211 and a message built on a builder
            // that already holds positionId.
            AdManager.getInstance().loadSilently(positionId)
            listener.onComplete()
            throw AdsException(
                211, StringOutlines.appendDecoded(byteArrayOf(), 56, StringBuilder().append(positionId))
            )
        }
    }

    /**
     * Cancelable, with a count of 1 and both flags off; these are the same values FlowAdFactory
     * sets.
     */
    override fun configure(launcher: ActivityLauncher) {
        launcher.apply {
            flag = false
            cancelable = true
            count = 1
            hasFlag = false
        }
    }

}
