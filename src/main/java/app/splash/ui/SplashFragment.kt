/*
 * Builds the splash screen: it inflates the SplashBinding layout and loads the progress animation
 * asset. In onActivityCreated it sets up the anchor popup, the battery observer, the title
 * animation and ad loading. Popup taps run through PopupClickListener, PopupCallback and
 * DismissListener, battery states go to ProgressObserver, and ad results go to StateConsumer.
 * Several strings are unmasked from byte arrays just before use.
 */
package app.splash.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import anim.progress.ProgressAnimator
import ad.loader.AdManager
import app.ad.view.impl.AdHolderFactory
import app.battery.BatteryMonitor
import app.clock.ClockViewModel
import app.core.Dispatcher
import app.ui.binding2.SplashBinding
import asset.loader.AssetLoader
import asset.loader.AssetRequest
import base.ui.BaseFragment
import codec.bytes.ByteStringDecoder
import codec.text.TextDecoder
import common.utils.CommonUtils2
import io.reactivex.rxjava3.kotlin.subscribeBy
import lifecycle.callbacks.LifecycleCallbacks
import net.kandroidrz.pfpctseasy.hb.R
import ui.popup.ConfigurablePopup

class SplashFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the fragment shares one ClockViewModel with its host; it is
     * created on first access, which here happens in onActivityCreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(ClockViewModel::class.java)
    }

    companion object {
        /**
         * Runs once when the companion object is first loaded; the decoded result is not kept.
         */
        init {
            TextDecoder.decode(byteArrayOf(), 176)
        }
    }

    /**
     * attachToParent is false because the fragment framework adds the returned root view to the
     * container itself.
     */
    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding
        = DataBindingUtil.inflate<SplashBinding>(
            inflater,
            R.layout.lf_,
            container,
            false
        )

    override fun onReady() {
    }

    override fun loadAnimation() {
        // each byte is unmasked with the byte before it, the first one with a fixed key
        val assetBytes = byteArrayOf()
        // Walks from the end down so each byte is XORed with its predecessor before that
        // predecessor is unmasked.
        for (index in assetBytes.size - 1 downTo 1) {
            assetBytes[index] = (assetBytes[index].toInt() xor assetBytes[index - 1].toInt()).toByte()
        }
        if (assetBytes.isNotEmpty()) assetBytes[0] = (assetBytes[0].toInt() xor 189).toByte()
        val assetName = String(assetBytes, Charsets.UTF_8)

        // Each loaded composition is set on the progress animation, whose frame ProgressObserver
        // later moves with the battery level.
        AssetLoader(AssetRequest(assetName, "")).load(hostContext())
            .subscribeBy(onNext = { composition ->
                binding<SplashBinding>().progressAnimation.setComposition(composition)
            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val analytics = Dispatcher
        val eventBytes = byteArrayOf()
        for (index in eventBytes.size - 1 downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 110).toByte()
        // Sends an event through Dispatcher each time the activity is created for this fragment.
        analytics.trackEvent(String(eventBytes, Charsets.UTF_8))

        val softKey = binding<SplashBinding>().popupAnchor
        // Popup setup is posted to the anchor's message queue, so it runs after the current pass;
        // the context check skips it if the fragment has detached in the meantime.
        softKey.post {
            val baseView: ImageView = softKey
            if (baseView != null && context != null) {
                val popup = ConfigurablePopup().also {
                    it.focusable = false
                    it.context = requireContext()
                    it.contentView = null
                    it.layoutId = R.layout.zk8
                    it.outsideTouchable = true
                    it.inflatedListener = PopupCallback(this@SplashFragment)
                    it.dismissListener = DismissListener(baseView)
                }
                popup.create()

                // The same popup instance is reused for every tap on the anchor.
                baseView.setOnClickListener(PopupClickListener(popup, baseView))
            }
        }

        // Handing the view model to the binding lets the layout bind to ClockViewModel's data.
        binding<SplashBinding>().viewModel = viewModel
        val batteryMonitor = BatteryMonitor
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and
        // ProgressObserver never touches a dead binding.
        batteryMonitor.stateLiveData.observe(
            viewLifecycleOwner,

            ProgressObserver(
                this@SplashFragment
            )
        )

        val progressAnimator = ProgressAnimator().apply {
            // The title animation lasts 2800 ms.
            duration = 2800
        }

        // onCreate starts the title animation; onDestroy cancels the animator so it stops together
        // with the view.
        CommonUtils2.addLifecycleCallbacks(viewLifecycleOwner.lifecycle, object : LifecycleCallbacks {
            override fun onCreate(owner: LifecycleOwner) {
                progressAnimator.play(
                    binding<SplashBinding>().titleText
                )
            }

            override fun onPause(owner: LifecycleOwner) {
            }

            override fun onStart(owner: LifecycleOwner) {
            }

            override fun onResume(owner: LifecycleOwner) {
            }

            override fun onStop(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // The safe call covers an animator that play has not created.
                progressAnimator.animator?.cancel()
            }
        })

        val adManager = AdManager.getInstance()
        val placementBytes = byteArrayOf()
        for (index in placementBytes.size - 1 downTo 1) {
            placementBytes[index] = (placementBytes[index].toInt() xor placementBytes[index - 1].toInt()).toByte()
        }
        if (placementBytes.isNotEmpty()) placementBytes[0] = (placementBytes[0].toInt() xor 184).toByte()
        val placement = String(placementBytes, Charsets.UTF_8)

        // Requests ads for the unmasked placement name into the binding's container, passing this
        // fragment and a CardViewFactory; every result is delivered to StateConsumer.
        adManager.loadDefaults(
            placement,
            AdHolderFactory.create(
                binding<SplashBinding>().container),

            this, CardViewFactory(),
            block = StateConsumer(
                this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title text is set here, before onActivityCreated starts animating it.
        binding<SplashBinding>().titleText.text = ByteStringDecoder.decode(byteArrayOf(), 35)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
