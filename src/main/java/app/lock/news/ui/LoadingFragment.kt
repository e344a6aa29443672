/*
 * Shows a loading screen that reports battery level through a percentage label and an animation
 * frame, pulses the title and hosts a child fragment. Most setup runs in onActivityCreated: a
 * dropdown popup is attached to the play button, the activity-scoped clock view model is bound and
 * refreshed, a screen name is logged, and battery updates are routed to ProgressObserver. Tapping
 * the play button toggles the popup through PlayClickListener. The popup's entry opens an exit
 * dialog through ShowDialogListener.
 */
package app.lock.news.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.anim.PulseAnimation
import base.ui.BaseFragment
import app.battery.BatteryMonitor
import app.clock.ClockViewModel
import app.fragment.FragmentControllerImpl
import app.lock.task.DiagnosticsConfig
import app.lottie.CompositionLoader
import app.lottie.CompositionRequest
import app.ui.binding2.LoadingBinding
import app.util.CommonUtils2
import app.util.bytes.ByteStringDecoder
import app.util.text.TextDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import net.kandroidrz.pfpctseasy.hb.R
import ui.popup.ConfigurablePopup

class LoadingFragment : BaseFragment() {
    /**
     * Scoped to the activity, so other fragments of the same activity that ask for ClockViewModel
     * get this same instance; it is created on first access.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(ClockViewModel::class.java) }
    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        return DataBindingUtil.inflate<LoadingBinding>(
            inflater, R.layout.nq4, container, false, DataBindingUtil.getDefaultComponent())
    }

    override fun loadAnimation() {
        // Each byte is XOR-chained with the previous one; the first uses a fixed key
        val encoded = byteArrayOf()
        // Walking from the end XORs each byte with its predecessor before that predecessor is
        // changed; for example, [10, 20] becomes [10, 30], and the key step below then turns it
        // into [183, 30].
        for (index in encoded.size - 1 downTo 1) {
            encoded[index] = (encoded[index].toInt() xor encoded[index - 1].toInt()).toByte()
        }
        // The guard keeps a zero-length array from throwing on index 0; for that size the loop
        // above does not run either.
        if (encoded.isNotEmpty()) encoded[0] = (encoded[0].toInt() xor 189).toByte()
        val request = CompositionRequest(String(encoded, Charsets.UTF_8), "")
        // Load errors are swallowed, leaving the animation view without a composition; on success
        // the composition is set on the binding's animation view.
        CompositionLoader(request).load(hostContext()).subscribeBy(onError = {}) { composition ->
            (requireBinding() as LoadingBinding).animation.setComposition(composition)
        }
    }

    override fun onReady() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val button = (requireBinding() as LoadingBinding).playButton
        // Posting runs popup setup on a later main-thread pass; the context check skips it if the
        // fragment has detached by then.
        button.post {
            if (button != null && context != null) {
                val popup = ConfigurablePopup().apply {
                    focusable = false; context = requireContext(); contentView = null
                    layoutId = R.layout.ax3; outsideTouchable = true
                    inflatedListener = ShowDialogListener(this@LoadingFragment)
                    dismissListener = PopupDismissListener(button)
                }
                // create() runs before the click listener is set, so the first tap finds the popup
                // already built.
                popup.create(); button.setOnClickListener(PlayClickListener(popup, button))
            }
        }
        (requireBinding() as LoadingBinding).setViewModel(viewModel)
        // Runs in the fragment's lifecycle scope, so the refresh is cancelled when the fragment is
        // destroyed, not when only its view is destroyed.
        lifecycleScope.launch { viewModel.refresh() }
        // Each byte is XOR-chained with the previous one; the first uses a fixed key
        val screenBytes = byteArrayOf()
        for (index in screenBytes.size - 1 downTo 1) {
            screenBytes[index] = (screenBytes[index].toInt() xor screenBytes[index - 1].toInt()).toByte()
        }
        if (screenBytes.isNotEmpty()) screenBytes[0] = (screenBytes[0].toInt() xor 132).toByte()
        DiagnosticsConfig.instance.getForegroundLogger().logScreen(String(screenBytes, Charsets.UTF_8))
        // Tied to the view lifecycle, so updates stop when the view is destroyed and start again
        // for a recreated view.
        BatteryMonitor.stateLiveData.observe(viewLifecycleOwner, ProgressObserver(this))
        // One pulse cycle lasts 2800 ms; the observer below starts it on the view lifecycle's
        // create event and cancels it on destroy, so it does not outlive the title view.
        val pulse = PulseAnimation().apply { duration = 2800L }
        CommonUtils2.observe(viewLifecycleOwner.lifecycle, object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                pulse.start((requireBinding() as LoadingBinding).titleText)
            }
            override fun onDestroy(owner: LifecycleOwner) { pulse.animator?.cancel() }
        })
        // The controller may return null, in which case no child fragment is added.
        val fragment = FragmentControllerImpl.getInstance().createFragment(
            0, ByteStringDecoder.decode(byteArrayOf(), 36))
        if (fragment != null) {
            // commitAllowingStateLoss lets the add go through even after state has been saved, at
            // the cost of the change being lost if that state is later restored.
            childFragmentManager.beginTransaction().add(
                R.id.yn, fragment,
                TextDecoder.decode(byteArrayOf(), 30)).commitAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireBinding() as LoadingBinding).titleText.setText(TextDecoder.decode(byteArrayOf(), 234))
    }

    companion object {
        /**
         * Computed once, when the companion object initializes, with the same chained XOR as above
         * but key 91 for the first byte.
         */
        @JvmField
        val TAG: String = run {
            // Each byte is XOR-chained with the previous one; the first uses a fixed key
            val tagBytes = byteArrayOf()
            for (index in tagBytes.size - 1 downTo 1) {
                tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
            }
            if (tagBytes.isNotEmpty()) tagBytes[0] = (tagBytes[0].toInt() xor 91).toByte()
            String(tagBytes, Charsets.UTF_8)
        }
    }

    override fun onDestroyView() { super.onDestroyView() }
}
