/*
 * Writes one debug entry on the foreground logger whenever a subscription starts;
 * FeedViewModel.restoreScroll attaches it with doOnSubscribe to its restore stream.
 */
package app.di2

import app.lock.task.DiagnosticsConfig
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

object LoadErrorLogger : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
            val logger = DiagnosticsConfig.instance.getForegroundLogger()
            // each byte is XOR-ed with its predecessor, the first one with a fixed key
            val messageBytes = byteArrayOf()
            for (k in messageBytes.size - 1 downTo 1) {
                messageBytes[k] = (messageBytes[k].toInt() xor messageBytes[k - 1].toInt()).toByte()
            }
            if (messageBytes.isNotEmpty()) messageBytes[0] = (messageBytes[0].toInt() xor 166).toByte()
            logger.debug(String(messageBytes, Charsets.UTF_8))
    }
}
