/*
 * Declares a predicate that decides whether a given timestamp is accepted.
 */
package app.timing

interface TimeFilter {
    fun accept(timestamp: Long): Boolean
}
