/*
 * On a failed load, appends a section of default records stamped with the current time, then
 * publishes the first section whose timestamp findTodayIndex matches to now.
 */
package app.ui.viewmodel

import app.movement.model.Timeline
import io.reactivex.rxjava3.functions.Consumer

class RecordErrorConsumer(val viewModel: RecordViewModel) : Consumer<Any> {
    override fun accept(t: Any?) {
        viewModel.model.sections.add(
            Timeline.Section(
                System.currentTimeMillis(),
                viewModel.defaultRecords()
            )
        )
        viewModel.records.value = viewModel.model.sections[viewModel.findTodayIndex()]
    }

}
