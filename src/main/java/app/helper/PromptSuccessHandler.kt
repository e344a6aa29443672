/*
 * Ignores the integer result and always reports true to the wrapped callback.
 */
package app.helper

import app.clean.model.Consumer2

class PromptSuccessHandler(private val callback: Consumer2<Boolean>) : Function1<Int, Unit> {
    override fun invoke(result: Int) {
        callback.accept(true)
    }
}
