/*
 * Tracks points and streak, with updatedAt defaulting to creation time in epoch milliseconds.
 */
package app.game.session

data class Score(var points: Int = 0, var streak: Int = 0, var updatedAt: Long = System.currentTimeMillis())
