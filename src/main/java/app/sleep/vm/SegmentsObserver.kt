/*
 * Restores SleepViewModel's state from loaded segments: only the last segment decides whether a
 * sleep is in progress, and an open one supplies the timer's start time.
 */
package app.sleep.vm

import app.sleep.model.SegmentList
import io.reactivex.rxjava3.functions.Consumer

class SegmentsObserver(
    private val viewModel: SleepViewModel
) : Consumer<SegmentList> {
    override fun accept(segments: SegmentList?) {
        if (segments == null) return
        viewModel.segmentList = segments

        if (viewModel.segmentList.segments.isNotEmpty()) {
            val segment = viewModel.segmentList.segments[viewModel.segmentList.segments.size - 1]
            val startTimeMillis = segment.startTime ?: 0

            if (segment.endTime == null && segment.startTime != null) {
                viewModel.startTimeMillis = startTimeMillis
                viewModel.running.value = true

                // 超过24小时未结束的记录自动结束
                val millis = System.currentTimeMillis() - startTimeMillis
                // 24 * 60 * 60 * 1000 is 86,400,000 ms; the segment is changed in place inside
                // segmentList, so saveRecord stores it closed at exactly start plus one day.
                if (millis > 24 * 60 * 60 * 1000) {
                    segment.endTime = startTimeMillis + 24 * 60 * 60 * 1000
                    viewModel.startTimeMillis = 0
                    viewModel.running.value = false
                    viewModel.saveRecord()
                    return
                }
            }
            viewModel.running.value = segment.startTime != null && segment.endTime == null
        }
    }
}
