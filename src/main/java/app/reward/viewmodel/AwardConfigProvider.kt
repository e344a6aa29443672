/*
 * Creates a new AwardConfig on each call, so each caller gets its own pools.
 */
package app.reward.viewmodel

object AwardConfigProvider : () -> AwardConfig {
    override fun invoke(): AwardConfig {
        return AwardConfig()
    }
}
