package com.vellafen.openlib.ui

import app.clean.model.Consumer2
import app.core.Dispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusHandler<T>(
    private val continuation: Continuation<Boolean>
) : Consumer2<AdStatus> {
    override fun accept(status: AdStatus?) {
        when (status) {
            AdStatus.LOAD_START -> {
                // XOR-chained bytes decoded in place
                val bytes = byteArrayOf()
                var i = bytes.size - 1
                while (i >= 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    i--
                }
                if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 75).toByte()
                Dispatcher.instance.trackEvent(String(bytes, Charsets.UTF_8))
            }
            AdStatus.LOAD_END -> {
                // XOR-chained bytes decoded in place
                val bytes = byteArrayOf()
                var i = bytes.size - 1
                while (i >= 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    i--
                }
                if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 66).toByte()
                Dispatcher.instance.trackEvent(String(bytes, Charsets.UTF_8))
            }
            AdStatus.ERROR, AdStatus.CLOSE -> {
                continuation.resume(true)
            }
            else -> {

            }
        }
    }
}
