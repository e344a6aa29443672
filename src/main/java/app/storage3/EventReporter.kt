package app.storage3

import app.core.Dispatcher

// reports a step of an ad scene (its flow, outcome, ad position and source) to the analytics listeners
object EventReporter {
    fun report(flowKey: String, result: String, positionId: String, source: String, event: String) =
        Dispatcher.trackEventWithParams(event, mapOf("flow" to flowKey, "result" to result, "position" to positionId, "source" to source))
}
