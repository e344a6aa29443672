/*
 * Handles a failed task load by logging the error message and resetting taskData to a fresh
 * default task.
 */
package app.turntable.viewmodel

import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer(private val viewModel: TurntableViewModel) : Consumer<Throwable> {
    @Throws(Throwable::class)
    override fun accept(throwable: Throwable) {
        viewModel.logger().error(e.h.b.a.a.a.a(byteArrayOf(), 91) + throwable.message)
        viewModel.taskData.value = viewModel.defaultTask()
    }
}
