/*
 * Fetches the current time from a web server's Date header and passes it on to the caches.
 * syncNetworkTime picks a random entry of timeServerUrls and retries once against a fixed decoded
 * server if that request throws. On a positive result it writes the time into CachedTimeHolder,
 * TimeCache and Config. It always returns CachedTimeHolder's value, so a zero result leaves the
 * previously cached time in place.
 */
package app.timing

import core.config.Config
import core.log.Logger
import strings.decode.ByteStringDecoder
import text.decode.TextDecoder
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random

object NetworkTimeFetcher {
    private const val NTP_FETCH_TIMEOUT = 3000
    private val NTP_FALLBACK_SERVER = ByteStringDecoder.decode(byteArrayOf(), 203)

    val timeProviderLazy = lazy { SyncFlag() }
    val timeServerUrls: List<String> = listOf<String>(
    )

    init {
        // Decoded when the class loads; the result is not used.
        TextDecoder.decode(byteArrayOf(), 2)
    }

    fun syncNetworkTime(): Long {
        // Locking on the object keeps concurrent syncs from interleaving their cache writes.
        synchronized(this) {
            val targetUrl = timeServerUrls[Random.nextInt(timeServerUrls.size)]
            val timestamp = try {
                fetchTimeFrom(targetUrl)
            } catch (err: Exception) {
                val msg = TextDecoder.decode(byteArrayOf(), 36) + targetUrl + ByteStringDecoder.decode(byteArrayOf(), 86) + err.message
                Logger.global().error(msg)
                // The fallback call is not guarded, so its exception reaches the caller.
                fetchTimeFrom(NTP_FALLBACK_SERVER)
            }
            Logger.info(TextDecoder.decode(byteArrayOf(), 138) + timestamp + ByteStringDecoder.decode(byteArrayOf(), 7) + targetUrl)
            if (timestamp > 0L) {
                CachedTimeHolder.cachedTime = timestamp
                TimeCache.setCachedTime(timestamp)
                Config.putLong(ByteStringDecoder.decode(byteArrayOf(), 204), timestamp)
            }
            return CachedTimeHolder.cachedTime
        }
    }

    // Reads the server time from the Date header of the response.
    fun fetchTimeFrom(serverUrl: String): Long {
        var ts = 0L
        val httpConn = URL(serverUrl).openConnection() as HttpURLConnection
        httpConn.requestMethod = ByteStringDecoder.decode(byteArrayOf(), 5)
        httpConn.connectTimeout = NTP_FETCH_TIMEOUT
        httpConn.readTimeout = NTP_FETCH_TIMEOUT
        httpConn.connect()
        // Any non-200 status gives 0, which syncNetworkTime treats as no result; httpConn.date is
        // also 0 when the header is absent.
        ts = if (httpConn.responseCode == HttpURLConnection.HTTP_OK) httpConn.date else 0L
        httpConn.disconnect()
        return ts
    }
}
