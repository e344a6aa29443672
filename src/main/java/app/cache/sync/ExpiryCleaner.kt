package app.cache.sync

import app.callback2.Listener
import app.config.model.FeedConfig
import app.lock.task.DiagnosticsConfig

// told when the ad scene that a config item opened has run to its end
class ExpiryCleaner(private val item: FeedConfig.Item) : Listener {
    override fun onComplete() = DiagnosticsConfig.instance.logger.d("scene done $item")
}
