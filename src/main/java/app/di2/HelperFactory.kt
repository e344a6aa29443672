/*
 * Returns a new EmptyViewClickListener on each call, usable as a lazy initializer.
 */
package app.di2

object HelperFactory : () -> Any {
    override fun invoke() = EmptyViewClickListener()
}
