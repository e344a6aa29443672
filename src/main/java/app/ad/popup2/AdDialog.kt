/*
 * Shows a banner ad in a dialog, but only when the ad manager's cancel check on adId returns true;
 * otherwise it starts a silent load and closes at once. AdLoader.loadAd passes each ad status to a
 * callback that sends tracking events or closes the dialog on ERROR. The close button sends a
 * tracking event before dismissing. On teardown it always dispatches result -1 before the base
 * class cleans up.
 */
package app.ad.popup2

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.databinding.DialogBinding
import ad.loader.AdManager
import app.banner.media.MediaBannerView
import e.n.a.a.dialog.BtnDialogFragment
import app.codec.ByteStringDecoder
import app.core.Dispatcher
import app.helper.clicks
import app.text.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdDialog : BtnDialogFragment() {

    /**
     * The ad slot id used by the cancel check, the silent load and loadAd below; it is a var, so
     * it can be set before the view is created.
     */
    var adId = ByteStringDecoder.decode(byteArrayOf(), 184)

    lateinit var binding: DialogBinding

    /**
     * Returns a fully transparent drawable, because ARGB color 0 paints nothing.
     */
    override fun getDeviceId(): Drawable? {
        return ColorDrawable(0)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The binding must be assigned here before onViewCreated reads adContainer and
        // closeButton, or the lateinit access throws.
        binding = DialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        // Sends -1 on every teardown, including dismissals from the error, not-ready and
        // close-button paths.
        dispatchResult(-1)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // show only when the ad is already available, otherwise request it and close
        val isCached = if (!AdManager.getInstance().cancel(adId)) {
            AdManager.getInstance().loadSilently(adId)
            false
        } else {
            true
        }
        if (isCached) {
            // The fragment is the lifecycle owner. On LOAD_SUCCESS two tracking events are sent,
            // CLICK sends one, ERROR closes the dialog and every other status is ignored.
            AdLoader.loadAd(adId, binding.adContainer, this, MediaBannerView()) { status ->
                val TAG = ByteStringDecoder.decode(byteArrayOf(), 23)
                Log.d(TAG, "${ByteStringDecoder.decode(byteArrayOf(), 112)}$status")
                when (status) {
                    AdStatus.LOAD_SUCCESS -> {
                        Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 239))
                        Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 100))
                    }
                    AdStatus.CLICK -> {
                        Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 200))
                    }
                    AdStatus.ERROR -> {
                        dismissAllowingStateLoss()
                    }
                    else -> {}
                }
            }
        } else {
            dismissAllowingStateLoss()
        }
        // The listener is registered even when a dismiss has already been requested on the
        // not-ready path.
        binding.closeButton.clicks {
            Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 14))
            dismissAllowingStateLoss()
        }
    }

    override fun initData() {}

    /**
     * -2 equals ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    override fun getDialogHeight(): Int {
        return -2
    }
}
