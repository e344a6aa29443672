package app.di2

import app.news.NewsLoggers

// The presenter of a page's load: logs each step of the load with the page's name.
class TrackingCallback(val name: String) : FeedContract.FeedListener {
    private val logger = NewsLoggers.feedLogger()

    override fun onEvent(data: Any?) = logger.d("$name event $data")
    override fun onUpdate(data: Any?) = logger.d("$name update $data")
    override fun onLoadStart() = logger.d("$name load start")
    override fun onLoadEnd() = logger.d("$name load end")
    override fun onLoadError() = logger.d("$name load error")
    override fun onLoadSuccess() = logger.d("$name load success")
    override fun showMessage(message: String?) = logger.d("$name message $message")
    override fun showError(error: String?) = logger.d("$name error $error")
}
