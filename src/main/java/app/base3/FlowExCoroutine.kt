/*
 * Emits the single value block returns; an exception from block propagates instead.
 */
package app.base3

import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<T>.FlowExCoroutine(block: suspend () -> T) {
    emit(block())
}
