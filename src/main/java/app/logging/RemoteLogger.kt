/*
 * Implements Analytics by turning each tracked event into a line on a Logger tagged with a decoded
 * name, fetching that logger anew on every call.
 */
package app.logging

import app.router.Analytics
import core.log.Logger
import strings.decode.ByteStringDecoder
import strings.format.MessageFormatter
import text.decode.TextDecoder

class RemoteLogger : Analytics {
    fun getLogger(): Logger.Tagged {
        return Logger.withTag(TextDecoder.decode(byteArrayOf(), 52))
    }

    override fun trackEvent(eventName: String) {
        getLogger().log(TextDecoder.decode(byteArrayOf(), 177) + eventName)
    }

    override fun trackEventWithParams(eventName: String, params: Map<String, String>) {
        val logger = getLogger()
        val builder = StringBuilder()
        MessageFormatter.append(byteArrayOf(), 95, builder, eventName)
        // Parameters are written with the map's own toString and closed by a bracket, so a map of
        // a to 1 ends as {a=1}].
        logger.log(builder.append(ByteStringDecoder.decode(byteArrayOf(), 36)).append(params).append(']').toString())
    }
}
