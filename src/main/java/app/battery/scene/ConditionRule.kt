/*
 * Names a suspending boolean check; priority sits in the body, so equals and copy ignore it.
 */
package app.battery.scene

data class ConditionRule(
    val conditionName: String,
    val check: suspend () -> Boolean,
) {
    var priority:Int = 1
}
