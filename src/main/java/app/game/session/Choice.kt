/*
 * Holds one answer choice's label with a mutable count and selection flag.
 */
package app.game.session

data class Choice(var count: Int = 0, val label: String, var selected: Boolean = false)
