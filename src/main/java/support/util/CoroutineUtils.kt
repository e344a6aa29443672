/*
 * Rounds a Float to the nearest Int, with ties going up (2.5 gives 3); NaN throws.
 */
package support.util

import kotlin.math.roundToInt

object CoroutineUtils {
    fun roundToInt(value: Float): Int = value.roundToInt()
}
