/*
 * Discards an Int result where a dialog's result code is not needed.
 */
package app.reward.dialog

object NoopIntCallback : (Int) -> Unit {
    override fun invoke(ignored: Int) = Unit
}
