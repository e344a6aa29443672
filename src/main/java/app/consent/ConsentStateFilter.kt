package app.consent

import app.ad.state.AdResult
import app.clean.model.Consumer2
import app.helper.PromptManager
import app.strings.AltTextDecoder

class ConsentStateFilter<T>(private val delegate: Consumer2) : Consumer2 {
    override fun accept(result: Any) {
        PromptManager.loadConfig().d(AltTextDecoder.decode(byteArrayOf(), 239) + result)
        when ((result as AdResult).status.ordinal) {
            6, 7 -> delegate.accept(true)
        }
    }
}
