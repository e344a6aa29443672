/*
 * Declares a reset operation; StepProvider implements it to close the current step session.
 */
package app.state

interface Resettable {
    fun reset()
}
