/*
 * Process-wide holder created lazily through CoroutineUtils.createLazy, carrying one AtomicBoolean
 * flag that starts false and can be read and set from any thread.
 */
package app.privacy.dialog

import app.codec.bytes.AltTextDecoder
import app.util.CoroutineUtils
import java.util.concurrent.atomic.AtomicBoolean

internal class ControllerHolder {

    companion object {
        init {
            // Runs once when the companion is initialized, and the decoded result is discarded.
            AltTextDecoder.decode(byteArrayOf(), 245)
        }

        val instance: ControllerHolder by CoroutineUtils.createLazy {
            ControllerHolder()
        }
    }

    val initialized = AtomicBoolean(false)
}
