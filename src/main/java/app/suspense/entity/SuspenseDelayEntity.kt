/*
 * Pairs a list of tagged delay values with a single time value.
 */
package app.suspense.entity

data class SuspenseDelayEntity(
    val delays: List<SuspenseDelayBean>,
    val time: Long,
) {
    data class SuspenseDelayBean(
        val tag: String?,
        val delay: Long,
    )
}
