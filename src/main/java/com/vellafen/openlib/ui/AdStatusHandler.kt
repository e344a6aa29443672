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
            AdStatus.LOADING -> {
                // XOR-chained bytes decoded in place
                val bytes = byteArrayOf()
                var i = 15
                while (i >= 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    i--
                }
                bytes[0] = (bytes[0].toInt() xor 75).toByte()
                Dispatcher.instance.trackEvent(String(bytes, Charsets.UTF_8))
            }
            AdStatus.LOADFAIL -> {
                // XOR-chained bytes decoded in place
                val bytes = byteArrayOf()
                var i = 16
                while (i >= 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    i--
                }
                bytes[0] = (bytes[0].toInt() xor 66).toByte()
                Dispatcher.instance.trackEvent(String(bytes, Charsets.UTF_8))
            }
            AdStatus.SHOWFAIL, AdStatus.CLOSED -> {
                continuation.resume(true)
            }
            else -> {

            }
        }
    }
}
