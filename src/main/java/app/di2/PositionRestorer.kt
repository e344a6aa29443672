/*
 * Runs when the restore stream ends: it pops the first saved position and publishes it as
 * scrollPosition when that position is zero or more.
 */
package app.di2

import io.reactivex.rxjava3.functions.Action

class PositionRestorer(val itemViewModel: FeedViewModel) : Action {

    override fun run() {
            val positions = itemViewModel.positionStack.positions
            var nullableIndex: Int? = null
            var destIndex = -1
            if (!positions.isEmpty()) {
                try {
                    destIndex = positions.pop()
                } catch (e: Exception) {
                    // no position to restore; keep -1
                }
            }

            // A negative value, including the -1 kept for an empty stack, means nothing is set:
            // with [4, 9] stored, 4 is published and [9] remains.
            nullableIndex = destIndex
            if (destIndex < 0) {
                nullableIndex = null
            }

            if (nullableIndex != null) {
                val safeIndex = nullableIndex.toInt()
                itemViewModel.scrollPosition.setValue(safeIndex)
            }
    }
}
