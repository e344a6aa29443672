/*
 * Turns feed lifecycle callbacks into Dispatcher broadcasts and analytics events, debug log lines
 * and NewsState updates in NewsStateHolder. Event names and store keys are rebuilt from byte
 * arrays on every call. Start, success and message events are split into new-user and old-user
 * variants by NewUserChecker. onLoadSuccess also stores the success time on a GlobalScope
 * coroutine and tracks an extra event for back-to-back successes. Only onLoadSuccess and
 * onLoadError change NewsState.
 */
package app.di2

import app.core.Dispatcher
import app.console.NewUserChecker
import app.news.NewsLoggers
import app.splash.ui.NewsStateHolder
import core.config.Config as KvStore
import base.text.BytesDecoder
import com.tz.gg.zz.lock.empty.NewsState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class EmptyViewClickListener : FeedContract.FeedListener {
    /**
     * The model is flattened by MessageFormatter.toMap and broadcast under the decoded event name.
     */
    override fun onEvent(model:Any?) {
        // Each byte is XOR-chained to the one before it; the first one uses a fixed key
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 204).toByte()
        Dispatcher.broadcast(String(bytes, Charsets.UTF_8), MessageFormatter.toMap(model))
    }

    /**
     * Order matters: the start event is tracked first, the coroutine is launched without waiting,
     * then the user-type event is tracked and SUCCESS is published, so the repeat-success event
     * may be tracked after SUCCESS.
     */
    override fun onLoadSuccess() {
        val bytes = byteArrayOf()
        BytesDecoder.decode(bytes, 121)
        Dispatcher.trackEvent(String(bytes, Charsets.UTF_8))
        GlobalScope.launch {
            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            if (keyBytes.isNotEmpty()) keyBytes[0] = (keyBytes[0].toInt() xor 203).toByte()
            val key = String(keyBytes, Charsets.UTF_8)
            val currentTime = System.currentTimeMillis()
            // The previous time is read before it is overwritten, so lastTime belongs to the prior
            // success; on the first run it is 0, making the gap the whole epoch time and
            // suppressing the extra event.
            val lastTime = KvStore.getLong(key, 0L)
            KvStore.putLong(key, currentTime)
            // An extra event is logged when the previous success was less than three seconds ago
            if (abs(currentTime - lastTime) < TimeUnit.SECONDS.toMillis(3)) {
                val eventBytes = byteArrayOf()
                for (i in eventBytes.size - 1 downTo 1) {
                    eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
                }
                if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 182).toByte()
                Dispatcher.trackEvent(String(eventBytes, Charsets.UTF_8))
            }
        }
        // New-user status is read when the callback runs, not cached, so it can change between
        // calls.
        if (NewUserChecker.isNewUser()) {
            val newUserBytes = byteArrayOf()
            BytesDecoder.decode(newUserBytes, 235)
            Dispatcher.trackEvent(String(newUserBytes, Charsets.UTF_8))
        } else {
            val oldUserBytes = byteArrayOf()
            BytesDecoder.decode(oldUserBytes, 116)
            Dispatcher.trackEvent(String(oldUserBytes, Charsets.UTF_8))
        }
        // Published last, after every event tracked on this thread.
        NewsStateHolder.publish(NewsState.SUCCESS)
    }

    /**
     * Tracks the start event, then one new-user or old-user event; NewsState is not touched.
     */
    override fun onLoadStart() {
        val bytes = byteArrayOf()
        BytesDecoder.decode(bytes, 103)
        Dispatcher.trackEvent(String(bytes, Charsets.UTF_8))
        if (NewUserChecker.isNewUser()) {
            val newUserBytes = byteArrayOf()
            BytesDecoder.decode(newUserBytes, 181)
            Dispatcher.trackEvent(String(newUserBytes, Charsets.UTF_8))
        } else {
            val oldUserBytes = byteArrayOf()
            BytesDecoder.decode(oldUserBytes, 112)
            Dispatcher.trackEvent(String(oldUserBytes, Charsets.UTF_8))
        }
    }

    /**
     * Writes one debug line to the feed logger and tracks one event, both from arrays decoded with
     * the same key; NewsState stays unchanged.
     */
    override fun onLoadEnd() {
        val logger = NewsLoggers.feedLogger()
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 10).toByte()
        logger.d(String(bytes, Charsets.UTF_8))
        val eventBytes = byteArrayOf()
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 10).toByte()
        Dispatcher.trackEvent(String(eventBytes, Charsets.UTF_8))
    }

    /**
     * Publishes only the ERROR state; no event is tracked or logged.
     */
    override fun onLoadError() {
        NewsStateHolder.publish(NewsState.ERROR)
    }

    /**
     * Same path as onEvent: toMap output is broadcast, but under a name built with a different
     * key.
     */
    override fun onUpdate(model:Any?) {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 13).toByte()
        Dispatcher.broadcast(String(bytes, Charsets.UTF_8), MessageFormatter.toMap(model))
    }

    /**
     * Tracks a general event, then a second event chosen by NewUserChecker at call time.
     */
    override fun showMessage( messageResId: String?) {
        val bytes = byteArrayOf()
        BytesDecoder.decode(bytes, 20)
        Dispatcher.trackEvent(String(bytes, Charsets.UTF_8))
        Dispatcher.trackEvent(if (NewUserChecker.isNewUser()) {
            val newUserBytes = byteArrayOf()
            BytesDecoder.decode(newUserBytes, 38)
            String(newUserBytes, Charsets.UTF_8)
        } else {
            val oldUserBytes = byteArrayOf()
            BytesDecoder.decode(oldUserBytes, 20)
            String(oldUserBytes, Charsets.UTF_8)
        })
    }

    /**
     * Follows the same log-then-track steps as onLoadEnd with another key; NewsState is not
     * changed here.
     */
    override fun showError( error: String?) {
        val logger = NewsLoggers.feedLogger()
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 81).toByte()
        logger.d(String(bytes, Charsets.UTF_8))
        val eventBytes = byteArrayOf()
        for (i in eventBytes.size - 1 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 81).toByte()
        Dispatcher.trackEvent(String(eventBytes, Charsets.UTF_8))
    }
}
