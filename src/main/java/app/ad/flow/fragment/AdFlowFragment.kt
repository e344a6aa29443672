/*
 * Shows one full-screen ad inside a flow and ends the flow when the ad is clicked or closed.
 * onActivityCreated reads the ad position id from the arguments and broadcasts an event carrying
 * the flow path params. It then stretches the root to screen width and, after one second, loads
 * the ad into the container, mapping each AdStatus to a call on the AdStatusObserver. closeAd is
 * the exit for a click, a close, the close button and a missing argument. Build the fragment with
 * newInstance: listener and flowPath are plain fields, not saved in the bundle, so a fragment
 * recreated by the system has both null.
 */
package app.ad.flow.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.ad.state.model.AdStatusObserver
import app.ad.view.FullAdView
import app.ad.view.impl.ViewGroupAdHolder
import app.core.Dispatcher
import app.delegate.ActivityTracker
import app.helper.clicks
import app.lock.task.DiagnosticsConfig
import app.router.RouteNavigator
import app.ui.binding2.AdFlowBinding
import com.tz.gg.appproxy.config.bean.FlowPath
import com.tz.gg.pipe.kl.KL
import e.n.a.b.codec.XorCodec
import lib.base.android.app.arch.bus.EventBus
import baselib.ui.BaseActivity
import baselib.ui.BaseFragment
import baselib.ui.ScreenMetrics
import ad.loader.AdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import strutil.decode.AltTextDecoder
import textcodec.TextDecoder

class AdFlowFragment : BaseFragment<AdFlowBinding>() {

    /**
     * Set only by newInstance. Every callback reaches it through a safe call, so when it is null,
     * status changes are still logged but not reported.
     */
    private var listener: AdStatusObserver? = null
    private var adEnabled = false
    private var flowPath: FlowPath? = null

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        // Without a position id there is nothing to load, so the fragment leaves through closeAd
        // at once.
        val mid = arguments?.getString(argKey)
        if (mid == null) {
            closeAd()
            return
        }

        val memoryStore = EventBus.getInstance()
        // Read from the shared EventBus store; a missing or non-Boolean value gives false. closeAd
        // later passes this flag to finishActivities.
        adEnabled = memoryStore.get(TextDecoder.decode(byteArrayOf(), 152)) as? Boolean ?: false
        // Undo the chained XOR encoding of the event name
        val eventBytes = byteArrayOf()
        // The loop runs from the last byte down, so each byte is XORed with its neighbour while
        // that neighbour still holds its encoded value. Byte 0 is then XORed with the fixed key;
        // for two bytes [a, b] the result is [key xor a, b xor a].
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (139 xor eventBytes[0].toInt()).toByte()
        // A null flowPath sends an empty map instead of skipping the broadcast.
        Dispatcher.broadcast(
            String(eventBytes, Charsets.UTF_8),
            flowPath?.param ?: emptyMap()
        )

        // Skipped when the root has no layout params yet. Otherwise the width becomes the screen
        // width, and the params are set back and a layout is requested so the change takes effect.
        binding.root.layoutParams?.run {
            width = ScreenMetrics.width()
            height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.root.layoutParams = this
            binding.root.requestLayout()
        }
        // Runs on the main thread in the fragment's scope, because everything below touches views.
        // The load starts only after the one-second pause.
        scope().launch(Dispatchers.Main) {

            delay(1000)

            val adHolder = ViewGroupAdHolder(binding.container)
            // The callback runs once per status result. Each result is logged first; only
            // LOAD_END, LOAD_SUCCESS, CLICK and CLOSE then act, and every other status is ignored.
            AdManager.getInstance().loadDefaults(
                mid, adHolder, viewLifecycleOwner, FullAdView()
            ) { adResult ->
                val diagnostics = DiagnosticsConfig.instance
                val resultBytes = byteArrayOf()
                XorCodec.xorDecode(resultBytes, 78)
                diagnostics.logger.d("$logTag ${String(resultBytes, Charsets.UTF_8)}$adResult")
                when (adResult.status) {
                    // LOAD_END maps to onLoad and LOAD_SUCCESS to onShow, so observers receive the
                    // load success as their show event.
                    AdStatus.LOAD_END -> {
                        val messageBytes = byteArrayOf()
                        XorCodec.xorDecode(messageBytes, 133)
                        diagnostics.logger.d("$logTag ${String(messageBytes, Charsets.UTF_8)} ")
                        listener?.onLoad()
                    }

                    AdStatus.LOAD_SUCCESS -> {
                        val messageBytes = byteArrayOf()
                        XorCodec.xorDecode(messageBytes, 51)
                        diagnostics.logger.d("$logTag ${String(messageBytes, Charsets.UTF_8)} ")
                        listener?.onShow()
                    }

                    // The observer is notified before closeAd, so its code runs before the host is
                    // finished.
                    AdStatus.CLICK -> {
                        val messageBytes = byteArrayOf()
                        XorCodec.xorDecode(messageBytes, 212)
                        diagnostics.logger.d("$logTag ${String(messageBytes, Charsets.UTF_8)} ")
                        listener?.onClick()
                        closeAd()
                    }

                    AdStatus.CLOSE -> {
                        val prefix = logTag + AltTextDecoder.decode(byteArrayOf(), 167)
                        val messageBytes = byteArrayOf()
                        XorCodec.xorDecode(messageBytes, 130)
                        diagnostics.logger.d(prefix + String(messageBytes, Charsets.UTF_8) + ' ')
                        listener?.onClose()
                        closeAd()
                    }

                    else -> {

                    }
                }
            }

        }
        // The close button takes the same exit as an ad close but does not notify the listener.
        binding.closeButton.clicks {
            closeAd()
        }
    }

    override fun onAdEmpty() { }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdFlowBinding {
        return AdFlowBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Finishes the flow through BaseActivity when the host is one, and otherwise finishes the
     * plain activity. It then calls finishActivities with adEnabled unless the resolved route is a
     * KL that reports disabled; a null route counts as enabled.
     */
    fun closeAd() {

        val host = activity as? BaseActivity
        host?.finishFlow()
        if (host == null) {
            activity?.finish()
        }

        val enabled = (RouteNavigator.resolveRoute(TextDecoder.decode(byteArrayOf(), 254)) as KL?)?.isEnabled() ?: true
        if (enabled) {
            ActivityTracker.instance.finishActivities(adEnabled)
        }
    }

    companion object {
        @JvmField
        val logTag: String

        @JvmField
        val argKey: String

        /**
         * Both constants are built once, when the class loads. argKey is the key newInstance
         * writes and onActivityCreated reads, so the two always match.
         */
        init {
            // Undo the chained XOR encoding of both constants
            val tagBytes = byteArrayOf()
            for (i in tagBytes.size - 1 downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            if (tagBytes.isNotEmpty()) tagBytes[0] = (132 xor tagBytes[0].toInt()).toByte()
            logTag = String(tagBytes, Charsets.UTF_8)
            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            if (keyBytes.isNotEmpty()) keyBytes[0] = (137 xor keyBytes[0].toInt()).toByte()
            argKey = String(keyBytes, Charsets.UTF_8)
        }

        /**
         * The position id goes into the arguments under argKey, while listener and flowPath are
         * assigned directly to the new instance.
         */
        fun newInstance(mid: String, flowPath: FlowPath, listener: AdStatusObserver?): AdFlowFragment {
            val fragment = AdFlowFragment()
            val bundle = Bundle()
            bundle.putString(argKey, mid)
            fragment.arguments = bundle
            fragment.listener = listener
            fragment.flowPath = flowPath
            return fragment
        }
    }
}
