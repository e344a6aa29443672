package app.auth.viewmodel

import app.clean.model.Consumer2
import app.flow.fragment.AdFragment
import app.launch.ActivityLauncher
import base.app.core.AppComponentHolder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import popup.flow.PopupParams
import java.util.concurrent.atomic.AtomicBoolean

/** Shows the scene's main ad once more after the scene has closed, one at a time */
object PopupManager {
    const val TAG = "PopupManager"

    val running = AtomicBoolean(false)

    var countdownJob: Job? = null

    suspend fun showNext(key: String, params: PopupParams) {
        try {
            delay(1000L)
            withContext(Dispatchers.Main) {
                val application = AppComponentHolder.baseAppComponent.applicationProvider.get()
                val fragment = AdFragment.create(key, Consumer2<AdStatus> { })
                ActivityLauncher(application, fragment).apply { cancelable = true }.launch()
            }
        } finally {
            running.set(false)
        }
    }
}
