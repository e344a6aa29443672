/*
 * Groups condition rules under a title and key; the rule list may be null.
 */
package app.battery.scene

data class RuleGroup(
    val title: String,
    val key: String,
    val rules: List<ConditionRule>?
)
