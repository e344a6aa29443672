/*
 * Helpers shared by the sheet callbacks. logEvent packs an article's title, kind and an event type
 * into a map and broadcasts it through Dispatcher. showFragment opens an AdDialogFragment only on
 * a resumed FragmentActivity and logs the dialog's result.
 */
package app.privacy.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ads.dialog.AdDialogFragment
import app.ads.dialog.AdDialogFragment.DialogArgs
import app.codec.bytes.AltTextDecoder
import app.codec.text.TextDecoder
import app.core.Dispatcher
import app.diagnostics.AppLogger
import app.ui.model.Article

private val TAG = TextDecoder.decode(byteArrayOf(), 226)

/**
 * 日志记录
 *
 * @param target 目标对象
 * @param type 事件类型
 */
internal fun logEvent(target: Article, type: String) {
    val data = mutableMapOf<String, String>()
    // A null title is stored as an empty string, so every value in the map is non-null.
    data[AltTextDecoder.decode(byteArrayOf(), 22)] = target.title ?: ""
    data[TextDecoder.decode(byteArrayOf(), 3)] = target.kind
    data[AltTextDecoder.decode(byteArrayOf(), 201)] = type
    Dispatcher.broadcast(TextDecoder.decode(byteArrayOf(), 123), data)
}

/**
 * 显示弹窗
 *
 * @param holder 持有者
 */
internal fun showFragment(holder: Context) {
    // The dialog needs supportFragmentManager, which only FragmentActivity provides, so any other
    // context is logged and skipped.
    if (holder !is FragmentActivity) {
        AppLogger.debug(TextDecoder.decode(byteArrayOf(), 33), AltTextDecoder.decode(byteArrayOf(), 100) + holder + TextDecoder.decode(byteArrayOf(), 25))
        return
    }
    // Any state short of RESUMED returns without logging, and so do destroyed or finishing
    // activities.
    if (holder.isDestroyed || holder.isFinishing || holder.lifecycle.currentState != Lifecycle.State.RESUMED) {
        return
    }
    val bytes = byteArrayOf()
    // undo the chained XOR encoding
    for (index in bytes.size - 1 downTo 1) {
        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
    }
    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 39).toByte()
    String(bytes, Charsets.UTF_8).let {
        // The decoded text serves as the dialog's first argument and also as the suffix of its
        // fragment tag, so the tag follows that text; subscribe starts the result flow, and its
        // result is only written to the debug log.
        AdDialogFragment.build(
            DialogArgs(it, true, false, false)
        ) { result ->
            val prefixBytes = byteArrayOf()
            // undo the chained XOR encoding
            for (index in prefixBytes.size - 1 downTo 1) {
                prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[index - 1].toInt()).toByte()
            }
            // The same back-to-front XOR scheme as above is used, with key 181 applied to the
            // first byte.
            if (prefixBytes.isNotEmpty()) prefixBytes[0] = (prefixBytes[0].toInt() xor 181).toByte()
            AppLogger.debug(AltTextDecoder.decode(byteArrayOf(), 118), String(prefixBytes, Charsets.UTF_8) + AltTextDecoder.decode(byteArrayOf(), 144) + result)
        }.showForResult(holder.supportFragmentManager, AltTextDecoder.decode(byteArrayOf(), 137) + it).subscribe()
    }
}
