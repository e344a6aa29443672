/*
 * Parses each JSON string from StepViewModel's request into a StepHistory and publishes it to
 * stepData.
 */
package step.viewmodel

import app.state.StepHistory
import io.reactivex.rxjava3.functions.Consumer

class StepResultConsumer(val viewModel: StepViewModel) : Consumer<Any?> {

    override fun accept(t: Any?) {
        val json = t as String?
        if (json != null) {
            // JSON that fails to parse publishes an empty history instead; a null emission leaves
            // stepData unchanged.
            viewModel.stepData.value = try {
                viewModel.gson.fromJson(json, StepHistory::class.java)
            } catch (e: Exception) {
                StepHistory(ArrayList(), 0)
            }
        }
    }
}
