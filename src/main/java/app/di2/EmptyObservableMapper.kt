/*
 * Ignores its Long input and returns a new empty Observable, typed as Any?, that completes without
 * emitting anything.
 */
package app.di2

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object EmptyObservableMapper : Function<Long, Any?> {

    override fun apply(ignored: Long): Any? {
        return Observable.empty<Any>()
    }
}
