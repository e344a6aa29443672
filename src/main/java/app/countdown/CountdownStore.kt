package app.countdown

import androidx.lifecycle.MutableLiveData
import app.cache2.MmkvCache
import util.text.TextDecoder

object CountdownStore {
    var remainingSeconds = 0L
    val remainingText = MutableLiveData<String>()
    lateinit var timer: TickTimer
    val storage = v.a.a.c.a()
    var finished = false
    var savedSeconds: Long = 0

    fun saveRemainingSeconds() {
        storage.d()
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
