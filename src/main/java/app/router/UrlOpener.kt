package app.router

import android.net.Uri
import support.function.Consumer2

class UrlOpener(private val consumer: Consumer2) {

    fun isHttpUri(uri: Uri): Boolean = uri.scheme?.lowercase() == "http" || uri.scheme?.lowercase() == "https"

    // hands a URL with a scheme to the consumer (1); a URL without one is not opened (0)
    fun openUrl(url: String): Int {
        val uri = Uri.parse(url)
        if (uri.scheme.isNullOrEmpty()) return 0
        consumer.accept(uri)
        return 1
    }
}
