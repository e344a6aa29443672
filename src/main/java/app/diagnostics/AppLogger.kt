/*
 * Sends messages through one shared tagged logger, writing each as the caller's tag, a space and
 * then the message, so the caller's tag becomes part of the logged text.
 */
package app.diagnostics

import app.base.core.common.support.logging.Logger
import runtime.lib.core.util.text.decoding.TextDecoder

object AppLogger {

    @JvmField
    val logger: Logger.TaggedLogger = Logger.withTag(TextDecoder.decode(byteArrayOf(), 17))

    @JvmStatic
    fun info(tag: String, message: String) {
        logger.info("$tag $message")
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        logger.debug("$tag $message")
    }

    @JvmStatic
    fun w(tag: String, message: String) {
        logger.info("$tag $message")
    }
}
