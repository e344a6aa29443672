/*
 * Restores StepProvider's history from a JSON string, then logs steps, baseSteps and stepOffset. A
 * null string leaves the state unchanged and logs nothing.
 */
package app.state

import io.reactivex.rxjava3.functions.Consumer
import text.alt.AltTextDecoder

class LoadBatchConsumer(@JvmField val state: StepProvider) : Consumer<String> {
    override fun accept(json: String?) {
        json?.let {
            state.history =
                    try {
                        state.gson.fromJson(it, StepHistory::class.java)
                    } catch (e: Exception) {
                        StepProvider.logger(StepProvider.TAG)
                            .error("${AltTextDecoder.decode(byteArrayOf(), 109)}${e.message}]")
                        // A parse failure is logged and replaced by an empty history with 0, so
                        // history is always reassigned once the string is non-null.
                        StepHistory(ArrayList(), 0)
                    }
            StepProvider.logger(StepProvider.TAG)
                .debug("${AltTextDecoder.decode(byteArrayOf(), 60)}${state.steps}${AltTextDecoder.decode(byteArrayOf(), 41)}${state.baseSteps}${AltTextDecoder.decode(byteArrayOf(), 113)}${state.stepOffset}]")
        }
    }
}
