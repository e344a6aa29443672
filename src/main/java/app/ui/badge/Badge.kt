/*
 * Contract for views that show a tab badge as either a number or a dot.
 */
package app.ui.badge

interface Badge {
    fun setBadge(nu: Int)
    fun setBadge(show: Boolean)
}
