/*
 * Maps a progress value to a random count and to a level from 0 to 5, using ten-point bands above
 * 40. Higher progress gives smaller counts.
 */
package app.game.award.presenter

class DefaultProgressStrategy : ProgressStrategy {
    override fun pickCount(progress: Float): Int {
        return when {
            // Bands are checked in order, so a shared edge such as 40 falls in the earlier band
            // and draws from 7..15.
            progress in 0f..40f -> (7..15).random()
            progress in 40f..50f -> (3..7).random()
            progress in 50f..60f -> (2..5).random()
            progress in 60f..70f -> (2..3).random()
            progress in 70f..80f -> 2
            progress in 80f..90f -> (1..2).random()
            else -> 1
        }
    }

    /**
     * Six ranges, from largest to smallest, as many as the levels 0 to 5 that levelFor returns.
     */
    override fun getRanges(): List<IntRange> {
        return listOf(
            400..600,
            300..400,
            200..300,
            100..200,
            30..50,
            10..25
        )
    }

    /**
     * Values above 90, or below 0, reach else and give level 5.
     */
    override fun levelFor(progress: Float): Int {
        return when {
            progress in 0f..40f -> 0
            progress in 40f..50f -> 1
            progress in 50f..60f -> 2
            progress in 60f..70f -> 3
            progress in 70f..80f -> 4
            progress in 80f..90f -> 5
            else -> 5
        }
    }
}
