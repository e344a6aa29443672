/*
 * Error callback that drops every Throwable silently, with no logging.
 */
package app.di2

object IgnoreErrorHandler: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
