package app.ads.gate

import app.ad.ExchangeAdParser
import app.ad.state.AdResult
import app.ad.state.model.AdRequest
import app.clean.model.Consumer2
import app.lock.task.DiagnosticsConfig
import codec.bytes.ByteStringDecoder
import codec.text.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import core.config.Config

class CloseEventListener<T : Any> : Consumer2<AdResult<T>> {
    override fun accept(adResult: AdResult<T>) {
        if (adResult.status != AdStatus.CLOSE) return

        val adRequest = adResult.value as AdRequest
        ExchangeAdParser.instance.getImpression(adRequest.placementId)

        if (null == ByteStringDecoder.decode(byteArrayOf(), 131) || null == TextDecoder.decode(byteArrayOf(), 135)) {
            val logger = DiagnosticsConfig.get().resumeLogger
            val bytes = byteArrayOf()
            var index = bytes.size - 1
            while (index >= 1) {
                val previous = index - 1
                bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                index = previous
            }
            if (bytes.isNotEmpty()) bytes[0] = (227.toByte().toInt() xor bytes[0].toInt()).toByte()
            logger.log(String(bytes, Charsets.UTF_8) + adResult.value.placementId)
            Config.putLong(AdGate.instance.lastCheckKey, System.currentTimeMillis())
        }
    }

    companion object {
        @JvmField
        val instance = CloseEventListener<Any>()
    }
}
