/*
 * Receives each log entry as a level, tag, message and optional throwable.
 */
package app.log

interface LogSink {

    fun write(logLevel: Int, tag: String, msg: String, e: Throwable?)
}
