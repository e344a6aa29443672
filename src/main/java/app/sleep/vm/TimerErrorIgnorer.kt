/*
 * Error handler that silently drops every Throwable passed to it.
 */
package app.sleep.vm

import io.reactivex.rxjava3.functions.Consumer

object TimerErrorIgnorer : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
    }
}
