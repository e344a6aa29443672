/*
 * Read-only contract for a status code, an integer balance and a long bonus.
 */
package app.balance

interface GoldInfo {
    val statusCode: Int
    val balance: Int
    val bonus: Long
}
