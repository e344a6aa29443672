package app.lock.news.ui

import app.config.model.FeedConfig
import java.util.concurrent.atomic.AtomicReference

object PendingHolder {

    var pending = AtomicReference<FeedConfig>()
}
