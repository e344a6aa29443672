/*
 * One progress entry: current and total counts, a timestamp and a mutable done flag.
 */
package step.data

data class StepRecord(
    var done: Boolean,
    val total: Int,
    val current: Int,
    val timestamp: Long
)
