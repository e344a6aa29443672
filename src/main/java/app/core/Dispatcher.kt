/*
 * Forwards analytics calls to a list of registered Analytics listeners and, by implementing
 * Analytics itself, can be used anywhere a single tracker is expected. The list is a
 * CopyOnWriteArrayList, so each forwarding loop walks a snapshot and tolerates listeners being
 * added meanwhile.
 */
package app.core

import app.logging.Logger
import app.router.Analytics
import app.strings.TextDecoder
import java.util.concurrent.CopyOnWriteArrayList

object Dispatcher : Analytics {

    val instance: Dispatcher
        get() = this

    private val listeners = CopyOnWriteArrayList<Analytics>()

    @JvmStatic
    fun broadcast(message: String, tags: Map<String, String>) {
        // Does the same as trackEventWithParams and is exposed as static for Java callers.
        listeners.forEach {
            it.trackEventWithParams(message, tags)
        }
    }

    override fun trackEvent(event: String) {
        listeners.forEach {
            it.trackEvent(event)
        }
    }

    override fun trackEventWithParams(event: String, tags: Map<String, String>) {
        listeners.forEach {
            it.trackEventWithParams(event, tags)
        }
    }

    // Only one listener per class is kept; later ones of an already registered class are logged and skipped.
    fun addListener(listener: Analytics) {
        // isInstance also rejects a listener whose class extends an already registered listener's
        // class.
        if (listeners.count { it.javaClass.isInstance(listener) } > 0) {
            Logger.log(TextDecoder.decode(byteArrayOf(), 65) + listener.javaClass + "}")
        } else {
            listeners.add(listener)
        }
    }

}
