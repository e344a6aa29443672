/*
 * Holds countdown state shared across classes: CountdownTick writes remainingSeconds,
 * remainingText and finished, and saveRemainingSeconds persists the current count to MMKV for
 * loadSavedSeconds to read back.
 */
package app.countdown

import androidx.lifecycle.MutableLiveData
import app.cache2.MmkvCache
import util.text.TextDecoder
import io.reactivex.rxjava3.disposables.CompositeDisposable

object CountdownStore {
    var remainingSeconds = 0L
    val remainingText = MutableLiveData<String>()
    /**
     * Must be assigned before its first read, or access throws.
     */
    lateinit var timer: TickTimer
    val storage = CompositeDisposable()
    var finished = false
    var savedSeconds: Long = 0

    fun saveRemainingSeconds() {
        // clear() disposes every held subscription while leaving the container reusable.
        storage.clear()
        val value = remainingSeconds
        val mmkv = MmkvCache.getInstance().mmkv
        mmkv.encode(TextDecoder.decode(byteArrayOf(), 16), value)
        savedSeconds = value
    }

    fun loadSavedSeconds(): Long {
        savedSeconds = MmkvCache.getInstance().mmkv.decodeLong(TextDecoder.decode(byteArrayOf(), 93), 0)
        return savedSeconds
    }
}
