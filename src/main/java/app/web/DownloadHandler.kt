/*
 * Starts web downloads by handing the URL to a downloader service looked up through ARouter. The
 * service is resolved lazily, on the first download that passes the URL and length checks.
 * Requests with no usable URL or length, or made when no downloader was found, are only logged.
 */
package app.web

import android.webkit.DownloadListener
import base.util.log.Logger
import codec.alt.AltTextDecoder
import codec.text.TextDecoder
import com.tz.gg.pipe.web.IDownloader
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Download handler for web content
 * Integrates with Downloader plugin
 */
class DownloadHandler : DownloadListener {
    /**
     * Lazy caches whatever the factory returns, null included, so a failed lookup is not retried
     * by this handler.
     */
    private val downloaderLazy = lazy(DownloaderFactory)

    private object DownloaderFactory : () -> IDownloader? {
        override fun invoke(): IDownloader? {
            val router = ARouter.getInstance()
            val request = router.build(TextDecoder.decode(byteArrayOf(), 120))
            val service = request.navigation()
            return if (service is IDownloader) {
                service
            } else {
                null
            }
        }
    }

    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        // Checks run in order, so an empty URL is reported even when contentLength is also zero.
        if (url == null || url.isEmpty()) {
            // Nothing to download
            Logger.warn(TextDecoder.decode(byteArrayOf(), 0))
        } else if (contentLength <= 0) {
            // Nothing to download
            Logger.warn(TextDecoder.decode(byteArrayOf(), 205))
        } else if (downloaderLazy.value != null) {
            Logger.info(AltTextDecoder.decode(byteArrayOf(), 244) + url + "]")
            downloaderLazy.value?.download(url)
        } else {
            Logger.warn(TextDecoder.decode(byteArrayOf(), 33))
        }
    }
}
