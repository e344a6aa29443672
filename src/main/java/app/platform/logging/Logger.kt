/*
 * Offers a default log Config whose tag falls back to "Logger".
 */
package app.platform.logging

object Logger {
    class Config(val tag: String = "Logger")

    fun defaultConfig() = Config()
}
