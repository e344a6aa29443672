/*
 * Holds the timeline for the record screen and publishes one section on records. Loading starts at
 * construction; TodayRecordConsumer handles results and RecordErrorConsumer failures, and both may
 * append a section from defaultRecords before calling findTodayIndex, which reads whatever model
 * holds at that moment.
 */
package app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base3.BaseViewModel
import app.movement.model.Timeline
import app.movement.repo.TimelineRepository
import app.strings.ByteStringDecoder
import app.text.TextDecoder
import net.kandroidrz.pfpctseasy.hb.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.text.SimpleDateFormat

class RecordViewModel : BaseViewModel() {

    val apiLazy = lazy { TimelineRepository() }
    var model = Timeline(arrayListOf())
    /**
     * Set on the main thread by the two consumers; observers get a single Section, not the whole
     * timeline.
     */
    val records = MutableLiveData<Timeline.Section>()

    init {
        addDisposable(apiLazy.value.loadTimeline()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TodayRecordConsumer(this), RecordErrorConsumer(this))
        )
    }

    /**
     * Formats now and each section's timestamp with the same pattern and returns the index of the
     * first section whose text equals now's, or -1. Example: sections [A, B] where only B formats
     * like now give 1; an empty list gives -1.
     */
    fun findTodayIndex(): Int {
        val index: Int
        val currentStamp = System.currentTimeMillis()
        //find today is saved
        val sdF = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(),31))
        val currentDay = sdF.format(currentStamp)

        index = model.sections.indexOfFirst { item ->
            val dayStamp = item.timestamp
            val dayStr = sdF.format(dayStamp)
            dayStr == currentDay
        }
        return index
    }

    /**
     * Builds a new seven-item list on each call, so sections never share an item list; every item
     * passes false as its last argument.
     */
    fun defaultRecords() = arrayListOf(
        Timeline.Section.Item(
            R.drawable.se7,
            ByteStringDecoder.decode(byteArrayOf(),151),
            TextDecoder.decode(byteArrayOf(),64),
            false
        ),
        Timeline.Section.Item(
            R.drawable.eyc,
            TextDecoder.decode(byteArrayOf(),221),
            ByteStringDecoder.decode(byteArrayOf(),210),
            false
        ),
        Timeline.Section.Item(
            R.drawable.n4,
            TextDecoder.decode(byteArrayOf(),169),
            TextDecoder.decode(byteArrayOf(),96),
            false
        ),
        Timeline.Section.Item(
            R.drawable.z4p,
            ByteStringDecoder.decode(byteArrayOf(),67),
            ByteStringDecoder.decode(byteArrayOf(),241),
            false
        ),
        Timeline.Section.Item(
            R.drawable.vdf,
            ByteStringDecoder.decode(byteArrayOf(),50),
            ByteStringDecoder.decode(byteArrayOf(),99),
            false
        ),

        Timeline.Section.Item(
            R.drawable.l4f,
            TextDecoder.decode(byteArrayOf(),201),
            TextDecoder.decode(byteArrayOf(),111),
            false
        ),

        Timeline.Section.Item(
            R.drawable.f44,
            ByteStringDecoder.decode(byteArrayOf(),82),
            TextDecoder.decode(byteArrayOf(),19),
            false
        )
    )
}
