/*
 * Serves as the single entry point for loading and showing ads, forwarding each AdService call to
 * the service held in its BaseHolder value. When no service is held, load and show report an ERROR
 * AdResult through the caller's callback and return false or null. In the same case cancel and
 * setEnabled only log and return false. The helper methods build an AdRequest and pick an
 * AdTarget, such as an activity or view-group holder, and every one of them ends in show.
 */
package ad.loader

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ad.contract.AdSession
import app.ad.contract.AdTarget
import app.ad.render.AdView
import app.ad.state.AdResult
import app.ad.state.model.AdRequest
import app.ad.view.impl.ActivityAdHolder
import app.ad.view.impl.ViewGroupAdHolder
import app.clean.model.Consumer2
import app.model2.BaseHolder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdManager private constructor() : BaseHolder<AdService>(), AdService {

    override fun load(adName: String, retryBlock: Consumer2<AdResult<AdRequest>>): Boolean {
        AdLogger.debug(e.h.b.a.a.a.a(byteArrayOf(), 228), e.h.b.a.a.a.a(byteArrayOf(), 254) + adName)
        // Copying value into a local lets the null check smart-cast it, and keeps the check and
        // the call on the same service.
        val service = value
        if (service == null) {
            // Even without a service the callback gets a result, carrying the ad name and ERROR
            // status, so callers hear back on this path too.
            retryBlock.accept(AdResult(AdRequest(adName), AdStatus.ERROR, e.h.b.a.a.a.a(byteArrayOf(), 160)))
            return false
        }
        return service.load(adName, retryBlock)
    }

    override fun cancel(adName: String): Boolean {
        val service = value
        if (service == null) {
            AdLogger.debug(e.h.b.a.a.a.a(byteArrayOf(), 250), e.h.b.a.a.a.a(byteArrayOf(), 245))
            return false
        }
        return service.cancel(adName)
    }

    override fun show(
        request: AdRequest,
        target: AdTarget,
        block: Consumer2<AdResult<AdRequest>>
    ): AdSession? {
        AdLogger.debug(e.h.b.a.a.a.a(byteArrayOf(), 235), r.a.a.a.b.j.a.V(byteArrayOf(), 242) + request)
        val service = value
        if (service == null) {
            block.accept(AdResult(request, AdStatus.ERROR, r.a.a.a.b.j.a.V(byteArrayOf(), 115)))
            return null
        }
        // The caller's callback is wrapped in AdCountdown before it reaches the service, while the
        // failure path above calls it directly.
        return service.show(request, target, AdCountdown(block))
    }

    override fun setEnabled(open: Boolean): Boolean {
        val service = value
        if (service == null) {
            AdLogger.debug(e.h.b.a.a.a.a(byteArrayOf(), 65), e.h.b.a.a.a.a(byteArrayOf(), 151))
            return false
        }
        return service.setEnabled(open)
    }

    fun loadSilently(adName: String): Boolean {
        // Passes AdCallbacks.empty in place of a caller callback, so the Boolean is the only
        // outcome handed back here.
        return load(adName, AdCallbacks.empty)
    }

    fun showInActivity(
        adName: String,
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        block: Consumer2<AdResult<AdRequest>>,
    ): AdSession? {
        return show(
            AdRequest(adName, lifecycleOwner),
            target = ActivityAdHolder(activity),
            block = block
        )
    }

    fun showInView(
        adName: String,
        parent: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        block: Consumer2<AdResult<AdRequest>>,
    ): AdSession? {
        return show(
            request = AdRequest(adName, lifecycleOwner),
            target = ViewGroupAdHolder(parent),
            block = block
        )
    }

    fun loadDefaults(
        adName: String,
        target: AdTarget,
        lifecycleOwner: LifecycleOwner? = null,
        adView: AdView? = null,
        width: Int = 320,
        height: Int = 0,
        block: Consumer2<AdResult<AdRequest>>,
    ): AdSession? {
        // lifecycleOwner and adView may be null and go straight into the request.
        return show(
            request = AdRequest(adName, lifecycleOwner, adView),
            target = target,
            block = block
        )
    }

    fun loadAndShow(
        adName: String,
        target: AdTarget,
        lifecycleOwner: LifecycleOwner,
        onRequestCreating: Consumer2<AdRequest>,
        block: Consumer2<AdResult<AdRequest>>,
    ): AdSession? {
        return show(
            request = AdRequest(adName, lifecycleOwner).also(onRequestCreating::accept),
            target = target,
            block = block
        )
    }


    companion object {
        private val lazyInstance = lazy { AdManager() }
        @JvmStatic
        fun getInstance(): AdManager = lazyInstance.value
    }
}
