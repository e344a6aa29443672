/*
 * Float function object whose invoke ignores its argument and returns Unit.
 */
package app.game.award.presenter

object FloatNoopLambda : (Float) -> Unit {
    override fun invoke(obj: Float) {
        obj
    }
}
