/*
 * Handles a failed page load: logs the throwable, hides the fragment's loading view, then reports
 * the error to the fragment's feed listener.
 */
package app.di2

import kits.log.Logger
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer<T>(private val owner: PagesFragment) : Consumer<T> {
    override fun accept(error: T) {
        // Unchecked cast; an error value that is not a Throwable throws ClassCastException here.
        val throwable = error as Throwable
        // Inline string decoding: each byte is XORed with the one before it.
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (124 xor bytes[0].toInt()).toByte()
        Logger.error(throwable, String(bytes, Charsets.UTF_8))
        owner.onLoadEnd(true, throwable)
        owner.helperLazy.onLoadError()
    }
}
