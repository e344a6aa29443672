/*
 * Plain holder pairing a name and value with a count.
 */
package app.view.binding

data class KeyValueItem(
    var name: String,
    var count: Int,
    var value: String
)
