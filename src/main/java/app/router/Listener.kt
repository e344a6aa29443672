/*
 * Callback contract with a single completion notice, onFinished.
 */
package app.router

interface Listener {
    fun onFinished()
}
