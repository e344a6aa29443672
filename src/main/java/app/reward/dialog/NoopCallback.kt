/*
 * A shared do-nothing callback for reward ads that need no follow-up action.
 */
package app.reward.dialog

object NoopCallback : () -> Unit {
    override fun invoke() = Unit
}
