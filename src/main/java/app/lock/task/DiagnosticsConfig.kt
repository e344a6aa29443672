/*
 * Provides named Logcat printers from one shared instance. The private constructor leaves the
 * companion's instance as the only DiagnosticsConfig, and getInstance and get both return it.
 * Printer methods pick the Log level: d and debug write DEBUG; log, logEvent and logScreen write
 * INFO; warn writes WARN; error writes ERROR with the throwable.
 */
package app.lock.task

import android.util.Log

class DiagnosticsConfig private constructor() {
    val logger = Printer("diagnostics")

    /**
     * Renames the Java getter to pauseLogger(), since getPauseLogger() is declared below and two
     * methods with that JVM signature would clash.
     */
    @get:JvmName("pauseLogger")
    val pauseLogger = Printer("pause")

    val resumeLogger = Printer("resume")

    /**
     * Reachable only through getForegroundLogger.
     */
    private val foreground = Printer("foreground")

    fun logger() = logger

    fun getPauseLogger() = pauseLogger

    fun getForegroundLogger() = foreground

    fun d(message: String) = logger.d(message)

    class Printer(private val tag: String) {
        fun d(message: String) { Log.d(tag, message) }
        fun debug(message: String) { Log.d(tag, message) }
        fun log(message: String) { Log.i(tag, message) }
        fun warn(message: String) { Log.w(tag, message) }
        fun error(e: Throwable?, message: String) { Log.e(tag, message, e) }
        // Example: logEvent("open") writes "event open" at INFO.
        fun logEvent(event: String) { Log.i(tag, "event $event") }
        fun logScreen(screen: String) { Log.i(tag, "screen $screen") }
    }

    class ErrorHandler {
        private val logger = Printer("error")

        fun getLogger() = logger
    }

    companion object {
        @JvmField
        val instance = DiagnosticsConfig()

        @JvmField
        val ERROR_HANDLER = ErrorHandler()

        private val bootLogger = Printer("boot")

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun get() = instance

        @JvmStatic
        fun getBootLogger() = bootLogger
    }
}
