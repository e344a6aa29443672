package app.ad.flow.fragment

import androidx.lifecycle.ViewModel
import ad.loader.AdManager
import app.core.Dispatcher
import popup.flow.PopupParams

// Undoes the chained XOR: each byte was XOR-ed with the one before it, the first one with the key
private fun unmaskChain(bytes: ByteArray, lastIndex: Int, key: Int): String {
    for (i in minOf(lastIndex, bytes.size - 1) downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}

class FlowViewModel : ViewModel() {
    companion object {
        init {
            val bytes = byteArrayOf()
            unmaskChain(bytes, bytes.size - 1, 104)
        }
    }

    lateinit var state: PopupParams
    val params by lazy {
        state.buildParams()
    }

    fun report(step: Int) {
        val rawAdId = when (step) {
            1 -> state.stepAd1
            2 -> state.stepAd2
            3 -> state.stepAd3
            4 -> state.stepAd4
            else -> ""
        }
        if (rawAdId.isNullOrEmpty()) {
            return
        }

        AdManager.getInstance().loadSilently(rawAdId)
    }

    fun putParam(scene: String) {
        Dispatcher.broadcast(scene, params)
    }
}
