/*
 * Applies a load result to RecordViewModel: null keeps the current model and appends a default
 * section, otherwise the loaded timeline replaces model and a default section is appended only
 * when findTodayIndex finds none.
 */
package app.ui.viewmodel

import app.movement.model.Timeline
import io.reactivex.rxjava3.functions.Consumer

class TodayRecordConsumer(val viewModel: RecordViewModel) : Consumer<Any> {
    override fun accept(t: Any?) {
        if (t == null) {
            viewModel.model.sections.add(
                Timeline.Section(
                    System.currentTimeMillis(),
                    viewModel.defaultRecords()
                )
            )
        } else {
            viewModel.model = t as Timeline
            val index = viewModel.findTodayIndex()
            if (index == -1) {
                viewModel.model.sections.add(
                    Timeline.Section(
                        System.currentTimeMillis(),
                        viewModel.defaultRecords()
                    )
                )
            }
        }
        // Looked up after any append, so a section just stamped with the current time can be the
        // one returned.
        viewModel.records.value = viewModel.model.sections[viewModel.findTodayIndex()]
    }
}
