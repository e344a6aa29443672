/*
 * Passes each observed value straight to the wrapped observer.
 */
package app.util.observer

import androidx.lifecycle.Observer

class ObserverWrapper<T>(private val observer: Observer<T>) : Observer<T> {
    override fun onChanged(value: T) {
        observer.onChanged(value)
    }
}
