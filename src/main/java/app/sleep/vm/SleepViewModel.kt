/*
 * Drives the sleep screen: on creation it loads segments through SegmentsObserver, which sets
 * running and startTimeMillis, and starts a timer that refreshes timerText once a minute. onToggle
 * closes or discards the open last segment, and saveRecord writes segmentList to CacheStore.
 */
package app.sleep.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.base3.BaseViewModel
import app.cache.CacheStore
import app.countdown.DateFormatter
import app.sleep.model.SegmentList
import app.sleep.repo.SleepRepository
import kotlinx.coroutines.delay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SleepViewModel : BaseViewModel() {
    private val repository: SleepRepository by lazy { SleepRepository() }

    val timerText = MutableLiveData<String?>()
    var running = MutableLiveData(false)
    var startTimeMillis = 0L
    var segmentList = SegmentList(arrayListOf())

    init {
        addDisposable(
            repository.fetchRecords()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SegmentsObserver(this), TimerErrorIgnorer)
        )
        startTimer()
    }

    private fun startTimer() {
        // Each run refreshes the text, waits 60,000 ms, then launches itself again, so refreshes
        // continue for as long as the launched coroutine is not cancelled.
        launch {
            updateTimer()
            delay(60 * 1000L)
            startTimer()
        }
    }

    fun updateTimer() {
        // A null running value falls into the elapsed-time branch; the elapsed text uses the same
        // hour and minute split as the history list, e.g. 5,400,000 ms gives 1 and 30.
        if (false == running.value) {
            timerText.value = DateFormatter.formatDate(System.currentTimeMillis(), r.a.a.a.b.j.a.V(byteArrayOf(), 136))
        } else {
            val duration = System.currentTimeMillis() - startTimeMillis
            val hour = "${duration / 1000 / 60 / 60}"
            val minute = "${duration / 1000 % (60 * 60) / 60}"
            timerText.value = "$hour" + "" + "$minute" + ""
        }
    }

    fun saveRecord() {
        addDisposable(
            CacheStore.store(e.h.b.a.a.a.a(byteArrayOf(), 176), segmentList)
                ?.subscribe(
                    { common.log.Logger.tag(r.a.a.a.b.j.a.V(byteArrayOf(), 35)).d(e.h.b.a.a.a.a(byteArrayOf(), 84)) },
                    { common.log.Logger.tag(r.a.a.a.b.j.a.V(byteArrayOf(), 35)).error(e.h.b.a.a.a.a(byteArrayOf(), 253)) }
                )
        )
    }

    fun onToggle(view: View) {
        // Only stopping is handled; segments must be non-empty here, which holds when running was
        // set true by SegmentsObserver from an open last segment.
        if (running.value == true) {
            running.value = false

            val segments = segmentList.segments
            val startTime = segments[segments.size - 1].startTime
            val endTime = segments[segments.size - 1].endTime
            if (startTime != null && endTime == null) {
                // 少于3分钟视为无效睡眠
                if (System.currentTimeMillis() - startTime > 3 * 60 * 1000) {
                    segments[segments.size - 1].endTime = System.currentTimeMillis()
                } else {
                    segments.removeAt(segments.size - 1)
                }
                saveRecord()
            }

            startTimeMillis = 0L
            updateTimer()
        }
    }
}
