/*
 * Base type whose subclasses show an award amount within a FragmentActivity.
 */
package app.game.award

import androidx.fragment.app.FragmentActivity

abstract class GameAwardHandler {
    abstract fun showAward(amount: Float, activity: FragmentActivity)
}
