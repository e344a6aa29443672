/*
 * Read-only holder that exposes a single value of type T.
 */
package base.common.state

interface StateValue<T> {
    val value: T
}
