/*
 * LiveData observer that turns each pushed RemoteConfig into a Target. It copies the message
 * settings into FontScaleConfig and FontScaleManager, and falls back to a default Target when the
 * config or its msgConfig is missing. It then fills the Target with app, device and channel
 * details from AppProxy, publishes it through stateLiveData, and asks FragmentControllerImpl to
 * check availability.
 */
package app.privacy.dialog

import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.lifecycle.Observer
import app.clean.model.Resource
import app.codec.bytes.AltTextDecoder
import app.codec.strings.RemoteConfig
import app.codec.text.TextDecoder
import app.core.AppProxy
import app.diagnostics.AppLogger
import app.fragment.FontScaleConfig
import app.fragment.FragmentControllerImpl
import app.ui.model.Target

internal class StateObserver<T>(private val controller: ControllerHolder) : Observer<Any> {
    override fun onChanged(config: Any?) {
        val item = with(controller) {
            // The cast to RemoteConfig? lets null through but throws ClassCastException for any
            // other non-null type.
            val remoteConfig = config as RemoteConfig?
            if (remoteConfig == null) {
                AppLogger.debug(TextDecoder.decode(byteArrayOf(), 239), AltTextDecoder.decode(byteArrayOf(), 137))
                null
            } else {
                // A config with no msgConfig logs and yields null, which leads to the same
                // fallback Target as a null config.
                remoteConfig.msgConfig?.let {
                    Target(it.sdkType, it.appId.orEmpty()).also { data ->
                        FontScaleConfig.getInstance().enabled = it.isNewsAdEnabled
                        FontScaleConfig.getInstance().priority = it.newsFirstAdValue
                        FontScaleConfig.getInstance().maxRetries = it.adInterval
                        // Only the values 0 and 2 pass through unchanged; any other value, such as
                        // 5, becomes level 1.
                        FontScaleManager.getInstance().setFontLevel(
                            when (it.newsFontValue) {
                                0 -> 0
                                2 -> 2
                                else -> 1
                            }
                        )
                    }
                } ?: run {
                    AppLogger.debug(TextDecoder.decode(byteArrayOf(), 135), AltTextDecoder.decode(byteArrayOf(), 193))
                    null
                }
            }
        } ?: Target(AltTextDecoder.decode(byteArrayOf(), 184), "")
        // This is logged before the AppProxy fields are filled, so only name and kind are shown.
        AppLogger.debug(TextDecoder.decode(byteArrayOf(), 229), AltTextDecoder.decode(byteArrayOf(), 182) + item.name + " " + item.kind)
        item.also {
            // These fields are set whether the Target came from the config or from the fallback.
            it.title = AppProxy.getAppId()
            it.subtitle = AppProxy.getVersionName()
            it.path = AppProxy.getDeviceId()
            it.url = AppProxy.getProcessName()
            it.extra = AppProxy.getChannel()
        }
        // setValue must run on the main thread, and onChanged is called there by LiveData.
        FontScaleConfig.getInstance().stateLiveData.setValue(Resource(0, AltTextDecoder.decode(byteArrayOf(), 168), item))
        // The Boolean result of the check is only logged, by BooleanLogConsumer.
        FragmentControllerImpl.getInstance().checkAvailability(BooleanLogConsumer)
    }
}
