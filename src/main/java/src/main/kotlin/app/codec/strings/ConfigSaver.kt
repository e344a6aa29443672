package app.codec.strings

import app.codec.text.TextDecoder
import app.core.AppContextHolder
import app.store.client.EventTracker
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

internal object ConfigSaver : Consumer<RemoteConfig> {
    override fun accept(config: RemoteConfig) {
        if (AppContextHolder.instance.hasMarkerFile()) {
            OnlineConfig.tracker.info(config.params.toString())
        }
        EventTracker.client().save(TextDecoder.decode(byteArrayOf(), 215), config)
            .subscribeBy(onSuccess = InfoLogger)
    }

}
