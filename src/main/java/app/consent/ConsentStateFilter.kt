/*
 * Logs every result it receives, then forwards true to the wrapped consumer only when the result's
 * status ordinal is 6 or 7, dropping all other statuses.
 */
package app.consent

import app.ad.state.AdResult
import app.clean.model.Consumer2
import app.helper.PromptManager
import app.strings.AltTextDecoder

class ConsentStateFilter<T>(private val delegate: Consumer2<Boolean>) : Consumer2<T> {
    override fun accept(result: T) {
        PromptManager.loadConfig().debug(AltTextDecoder.decode(byteArrayOf(), 239) + result)
        // The cast assumes each T is an AdResult, so any other type throws ClassCastException
        // here.
        when ((result as AdResult<*>).status.ordinal) {
            6, 7 -> delegate.accept(true)
        }
    }
}
