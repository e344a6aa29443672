/*
 * Collects app and device identifiers plus a millisecond timestamp, and turns any list of
 * name-value pairs into a URL-encoded query that ends with an MD5 signature. The list from
 * buildDeviceInfo is mutable, so pairs can be added before it is signed.
 */
package app.codec.strings

import app.core.AppProxy
import java.net.URLEncoder
import java.security.MessageDigest

object RequestSigner {
    @JvmStatic
    fun buildDeviceInfo(): MutableList<Pair<String, String>> = mutableListOf(
        Pair("appId", AppProxy.getAppId()),
        Pair("version", AppProxy.getVersionName()),
        Pair("deviceId", AppProxy.getDeviceId()),
        Pair("channel", AppProxy.getChannel()),
        Pair("pkg", AppProxy.getPackageName()),
        Pair("ts", System.currentTimeMillis().toString()),
    )

    // the entries as a query, sorted by name, ending with the MD5 of all that precedes it
    @JvmStatic
    fun sign(entries: List<Pair<String, String>>): String {
        // Sorting by name makes the result independent of input order; sortedBy is stable, so
        // pairs with the same name keep their given order.
        val query = entries.sortedBy { it.first }
            .joinToString("&") { URLEncoder.encode(it.first, "UTF-8") + "=" + URLEncoder.encode(it.second, "UTF-8") }
        // The digest covers the encoded query text: for a=1&b=2 it hashes exactly those seven
        // bytes.
        val digest = MessageDigest.getInstance("MD5").digest(query.toByteArray(Charsets.UTF_8))
        // Each byte becomes two lowercase hex digits, so the sign is always 32 characters long.
        return query + "&sign=" + digest.joinToString("") { "%02x".format(it) }
    }
}
