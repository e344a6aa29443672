/*
 * Abstract holder for one nullable value of type T, kept in a field.
 */
package app.model2

abstract class BaseHolder<T> {

    @JvmField
    var value: T? = null

}
