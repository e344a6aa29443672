/*
 * Turns a loaded SegmentList into the flat row list shown by SleepHistoryViewModel. Each segment
 * yields five items in order: a type 0 header with its start date, three type 1 label and value
 * rows for start, end and duration, and a type 2 row with empty text. The finished list then
 * replaces records in one assignment.
 */
package app.sleep.vm

import app.countdown.DateFormatter
import app.sleep.model.ListItem
import app.sleep.model.SegmentList
import io.reactivex.rxjava3.functions.Consumer

class RecordsObserver(
    private val viewModel: SleepHistoryViewModel
) : Consumer<SegmentList> {
    override fun accept(segments: SegmentList?) {
        if (segments == null) return
        viewModel.segmentList = segments

        val itemList = ArrayList<ListItem>()
        for (segment in segments.segments) {
            val date = DateFormatter.formatDate(segment.startTime, r.a.a.a.b.j.a.V(byteArrayOf(), 166))
            itemList.add(ListItem(0, "", date))

            val startLabel = r.a.a.a.b.j.a.V(byteArrayOf(), 92)
            val startTime = DateFormatter.formatDate(segment.startTime, r.a.a.a.b.j.a.V(byteArrayOf(), 200))
            itemList.add(ListItem(1, startLabel, startTime))

            val endLabel = e.h.b.a.a.a.a(byteArrayOf(), 93)
            val endTime = DateFormatter.formatDate(segment.endTime, r.a.a.a.b.j.a.V(byteArrayOf(), 171))
            itemList.add(ListItem(1, endLabel, endTime))

            val durationLabel = r.a.a.a.b.j.a.V(byteArrayOf(), 3)
            var durationValue = ""
            if (segment.startTime != null && segment.endTime != null) {
                // Example: 5,400,000 ms gives hour 1 and minute 5400 % 3600 / 60 = 30; the
                // duration value stays empty if either time is null.
                val duration = segment.endTime!! - segment.startTime!!
                val hour = "${duration / 1000 / 60 / 60}"
                val minute = "${duration / 1000 % (60 * 60) / 60}"
                durationValue = "$hour" + "" + "$minute" + ""
            }
            itemList.add(ListItem(1, durationLabel, durationValue))
            itemList.add(ListItem(2, "", ""))
        }

        viewModel.records.value = itemList
    }
}
