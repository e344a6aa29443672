package app.ad.navigation

import app.ad.state.model.AdRequest
import app.ad.state.AdResult
import app.clean.model.Consumer2
import app.diagnostics.AppLogger
import app.strings.ByteStringDecoder

object ImpressionLogger : Consumer2<AdResult<AdRequest>> {
    override fun accept(result: AdResult<AdRequest>) {
        val tag = ByteStringDecoder.decode(byteArrayOf(), 156)
        // Each byte is XOR-chained with the one before it; the first one uses a fixed key
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 181).toByte()
        AppLogger.debug(tag, StringBuilder().append(String(bytes, Charsets.UTF_8)).append(ByteStringDecoder.decode(byteArrayOf(), 108)).append(result).toString())
    }
}
