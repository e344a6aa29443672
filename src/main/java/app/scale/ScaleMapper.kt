/*
 * Maps a font scale mode to a factor: 1 gives 1.0, 3 gives 1.3, and 2 or anything else gives 1.2.
 */
package app.scale

import androidx.arch.core.util.Function

class ScaleMapper(private val owner: FontScaleViewModel) : Function<Int, Float> {
    override fun apply(mode: Int): Float {
        val scale = 1.2f
        when (mode) {
            1 -> return 1.0f
            2 -> return scale
            3 -> return 1.3f
            else -> return scale
        }
    }
}
