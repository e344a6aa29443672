/*
 * Receives input events: a string per input, plus separate commit and reset signals.
 */
package app.ui.callback

interface Listener {
    fun onInput(char: String)

    fun onCommit()

    fun onReset()
}
