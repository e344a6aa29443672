/*
 * Restores the step record from JSON into StepProvider, starts a fresh record when the stored one
 * is from another day, copies its counters into the provider and then starts tracking.
 * startTracking runs after the block even when json is null.
 */
package app.state

import app.animation.DateUtils
import app.ui3.Empty
import app.ui3.Success
import io.reactivex.rxjava3.functions.Consumer
import text.TextDecoder
import text.alt.AltTextDecoder

class LoadStateConsumer(@JvmField val state: StepProvider) : Consumer<String> {
    override fun accept(json: String?) {
        json?.let {
            state.stepRecord =
                try {
                    state.gson.fromJson(it, StepRecord::class.java)
                } catch (e: Exception) {
                    StepProvider.logger(StepProvider.TAG)
                        .error("${TextDecoder.decode(byteArrayOf(), 41)}${e.message}]")
                    StepRecord()
                }
            // A record from another day is replaced by a fresh one
            val result = if (DateUtils.isDifferentDay(state.stepRecord.timestamp)) {
                val record = StepRecord()
                state.stepRecord = record
                // On a new day, baseSteps keeps its current value plus the fresh record's
                // sessionSteps. A same-day record instead overwrites baseSteps with its totalSteps
                // below.
                state.baseSteps += record.sessionSteps
                Success(Unit)
            } else {
                Empty
            }
            when (result) {
                is Success<*> -> Unit
                Empty -> state.baseSteps = state.stepRecord.totalSteps
            }
            // These fields are read after any replacement, so on a new day steps and stepOffset
            // come from the fresh record.
            state.steps = state.stepRecord.sessionSteps
            state.stepOffset = state.stepRecord.offset
            StepProvider.logger(StepProvider.TAG)
                .debug("${AltTextDecoder.decode(byteArrayOf(), 169)}${state.steps}${TextDecoder.decode(byteArrayOf(), 27)}${state.baseSteps}${TextDecoder.decode(byteArrayOf(), 177)}${state.stepOffset}]")
        }
        state.startTracking()
    }
}
