/*
 * Consumer2 that ignores the Boolean it receives and just runs the wrapped Runnable.
 */
package app.consent

import app.clean.model.Consumer2

class RunConsumer<T>(private val runnable: Runnable) : Consumer2<Boolean> {
    override fun accept(completed: Boolean) {
        runnable.run()
    }
}
