/*
 * Callback reporting an award as a Float value, an Int and its GameAwardType.
 */
package app.game.award

import com.mc.cpyr.lib_common.dialog.GameAwardType

interface GameAwardCallback {
    fun onAward(value: Float, changed: Int, type: GameAwardType)
}
