/*
 * Holds one shared LogFactory instance named "startup", exposed to Java as a static field.
 */
package app.helper

import app.core.log.LogFactory

object StartupLogger {
    @JvmField
    val instance = LogFactory.create("startup")
}
