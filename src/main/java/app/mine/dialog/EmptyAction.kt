/*
 * Shared function object that does nothing when invoked.
 */
package app.mine.dialog

object EmptyAction : () -> Unit {

    override fun invoke() {}
}
