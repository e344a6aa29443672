/*
 * Holds one tagged logger, created when Logs is first accessed and then shared by all its callers.
 */
package app.di2

import app.log.Logger
import app.text.TextDecoder

object Logs {

    val logger: Logger.TagLogger = Logger.forTag(TextDecoder.decrypt(byteArrayOf(), 185))
}
