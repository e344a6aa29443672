package app.runtime

import app.lock.task.DiagnosticsConfig

object ObjectProducer {
    val pauseLogger: DiagnosticsConfig.Printer
        get() = DiagnosticsConfig.instance.pauseLogger

    val configLogger = DiagnosticsConfig.Printer("config")
}
