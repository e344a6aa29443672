/*
 * For each RemoteConfig passing through the fetch chain, logs its params when the marker file
 * exists, then saves the config under a decoded key.
 */
package app.codec.strings

import app.codec.text.TextDecoder
import app.core.AppContextHolder
import app.core.data.HttpClient2
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

internal object ConfigSaver : Consumer<RemoteConfig> {
    override fun accept(config: RemoteConfig) {
        if (AppContextHolder.instance.hasMarkerFile()) {
            OnlineConfig.getTracker().info(config.params.toString())
        }
        // Only onSuccess is passed, so InfoLogger runs when the save completes.
        HttpClient2.client().save(TextDecoder.decode(byteArrayOf(), 215), config)
            .subscribeBy(onSuccess = InfoLogger)
    }

}
