package app.common.anim

import app.core.Dispatcher
import com.mc.cpyr.lib_common.utils.Model

object ExposureTracker {
    fun trackExposure(model: Model) {
        Dispatcher.trackEvent(model.name)
    }
}
