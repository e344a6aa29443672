/*
 * Callback that takes one nullable value of any type and returns nothing.
 */
package support.function

interface Consumer2 {
    fun accept(data: Any?)
}
