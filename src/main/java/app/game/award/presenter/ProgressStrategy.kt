/*
 * Contract that turns a progress value into a count, a level and value ranges.
 */
package app.game.award.presenter

interface ProgressStrategy {
    fun pickCount(progress: Float): Int

    fun getRanges(): List<IntRange>

    fun levelFor(progress: Float): Int
}
