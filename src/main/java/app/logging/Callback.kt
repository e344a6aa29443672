/*
 * Declares a single-method callback that reports a boolean outcome to its implementer.
 */
package app.logging

interface Callback {
    fun onResult(result: Boolean)
}
