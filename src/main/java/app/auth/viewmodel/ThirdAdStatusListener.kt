package app.auth.viewmodel

import com.tz.gg.zz.popup.ui.PopupScenesFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.clean.model.Consumer2
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Ends the ad step of a scene once its ad is closed or failed */
class ThirdAdStatusListener(private val fragment: PopupScenesFragment, private val cont: Continuation<Boolean>) : Consumer2<AdStatus> {
    private val resumed = AtomicBoolean(false)

    override fun accept(status: AdStatus) {
        if (status != AdStatus.CLOSE && status != AdStatus.ERROR) return
        if (resumed.compareAndSet(false, true)) {
            cont.resume(fragment.isAdded)
        }
    }
}
