/*
 * Mutable turntable task data: an enable flag, a count and a limit that both default to 30, the
 * creation time and the prize slots.
 */
package lottery.turntable.state

data class TurntableState(
    var enabled: Boolean = false,
    var count: Int = 30,
    var limit: Int = 30,
    var timestamp: Long = System.currentTimeMillis(),
    var items: List<Slot>
) {

    data class Slot(
        var index: Int,
        var weight: Int,
        var amount: Int,
        var selected: Boolean
    )

}
