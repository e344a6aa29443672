/*
 * This shows an ad full screen inside a transparent, undimmed dialog and reports the outcome to a
 * callback. The Factory creates the fragment, stores DialogArgs in the arguments bundle and keeps
 * the callback in a field. onCreateDialog and createBinding set up the window and the optional
 * dismiss view. onViewCreated then either hands the placement to AdManager, with DialogAdListener
 * and DialogStateObserver bound to this fragment, or reports failure and dismisses at once.
 * onDismiss sends an ERROR result and clears the callback, so later dismissals send nothing.
 */
package app.ads.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import app.clean.model.Consumer2
import ad.loader.AdManager
import app.ad.state.AdResult
import app.ad.state.model.AdRequest
import app.ad.view.impl.ViewGroupAdHolder
import app.module.open.databinding.DialogBinding
import app.diagnostics.AppLogger
import app.text.bytes.codec.decoder.ByteStringDecoder
import app.text.format.builder.MessageFormatter
import e.n.a.a.dialog.BtnDialogFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import crypto.strings.runtime.core.text.decode.TextDecoder
import net.kandroidrz.pfpctseasy.hb.R

class AdDialogFragment : BtnDialogFragment() {

    override fun getTheme(): Int = R.style.ln5

    override fun getGravity(): Int = 49
    override fun getDialogHeight(): Int = -1
    override fun getLogger(): Int = -1
    override fun getVersionKey() {}

    override fun getDeviceId(): Drawable = ResourcesCompat.getDrawable(resources, android.R.color.transparent, null)!!

    /**
     * This is held only in this field, not in the arguments bundle, so it does not survive
     * recreation of the fragment from saved state the way args does.
     */
    internal var callback: Consumer2<AdResult<AdRequest>>? = null
    /**
     * The getter goes through requireArguments, so it throws if no arguments were ever set; the
     * setter replaces the whole arguments bundle.
     */
    internal var args: DialogArgs
        get() = requireArguments().getSerializable("args") as DialogArgs
        set(value) { arguments = Bundle().apply { putSerializable("args", value) } }
    /**
     * This is assigned in createBinding; reading it before then throws.
     */
    internal lateinit var binding: DialogBinding

    /**
     * A dim amount of 0 keeps whatever is behind the dialog from being darkened.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = FullScreenDialog(requireContext(), R.style.ln5).apply {
        window?.setDimAmount(0.0f)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DialogBinding.inflate(inflater, container, false)
        // newInstance passes skipCache as dismissOnTouch, so for dialogs made there the view is
        // shown exactly when the cache check is skipped.
        if (args.dismissOnTouch) {
            binding.dismissView.visibility = View.VISIBLE
        } else {
            binding.dismissView.visibility = View.GONE
        }
        return binding
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.let {
            // The message depends on whether the user closed the dialog; the status is ERROR
            // either way.
            val status = if (args.closedByUser) ByteStringDecoder.decode(byteArrayOf(), 52) else TextDecoder.decode(byteArrayOf(), 57)
            it.accept(AdResult(AdRequest(args.placementId), AdStatus.ERROR, status))
        }
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Immersive full screen, also drawn into the display cutout
        dialog?.window?.apply {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            // layoutInDisplayCutoutMode exists only from API 28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }

        val placementId = args.placementId
        val skipCache = args.skipCache
        // This stays true unless an early check fails; it chooses between loading and showing the
        // ad or failing immediately.
        var loadSuccessFlag = true
        val tag = TextDecoder.decode(byteArrayOf(), 52)
        val builder = StringBuilder()
        MessageFormatter.appendDecoded(byteArrayOf(), 53, builder, placementId)
        AppLogger.debug(tag, builder.append(ByteStringDecoder.decode(byteArrayOf(), 233)).append(skipCache).toString())
        // An empty placement id fails without touching AdManager.
        if (placementId.isEmpty()) {
            AppLogger.debug(ByteStringDecoder.decode(byteArrayOf(), 4), ByteStringDecoder.decode(byteArrayOf(), 192))
            loadSuccessFlag = false
        } else if (!skipCache) {
            val res = AdManager.getInstance().cancel(placementId)
            if (!res) {
                AppLogger.debug(ByteStringDecoder.decode(byteArrayOf(), 151), TextDecoder.decode(byteArrayOf(), 27))
                AdManager.getInstance().loadSilently(placementId)
                loadSuccessFlag = false
            }
        }

        if (loadSuccessFlag) {
            AdManager.getInstance().loadAndShow(
                adName = placementId,
                target = ViewGroupAdHolder(binding.adContainer),
                lifecycleOwner = this,
                onRequestCreating = DialogAdListener<Any>(this),
                block = DialogStateObserver(this),
            )
        } else {
            // dismissAllowingStateLoss avoids an exception if the fragment's state has already
            // been saved.
            dispatchResult(-2)
            dismissAllowingStateLoss()
        }
    }

    fun requireArgs() = args

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This adapts a status-only consumer, dropping the request and message carried by AdResult.
     */
    internal class CallbackWrapper(private val delegate: Consumer2<AdStatus>) : Consumer2<AdResult<AdRequest>> {
        override fun accept(t: AdResult<AdRequest>) {
            delegate.accept(t.status)
        }
    }

    /**
     * The body properties are still written by Java serialization, but as body properties they are
     * left out of the data class's equals, hashCode and copy.
     */
    data class DialogArgs(
        val placementId: String,
        val skipCache: Boolean,
        val preload: Boolean,
        val dismissOnTouch: Boolean,
    ) : java.io.Serializable {
        var closedByUser: Boolean = false
        var loaded: Boolean = false
        var primaryId: String? = null
        var secondaryId: String? = null
    }

    companion object Factory {

        private val TAG = TextDecoder.decode(byteArrayOf(), 133)

        /**
         * preload is always false here. For example, newInstance(id, callback = c) gives
         * skipCache=true and dismissOnTouch=true.
         */
        fun newInstance(placeId: String, skipCache: Boolean = true, callback: Consumer2<AdStatus>): AdDialogFragment {
            val args = DialogArgs(placeId, skipCache, false, skipCache)
            return build(args, CallbackWrapper(callback))
        }

        fun build(args: DialogArgs, callback: Consumer2<AdResult<AdRequest>>): AdDialogFragment = AdDialogFragment().apply {
            this.args = args
            this.callback = callback
        }
    }
}
