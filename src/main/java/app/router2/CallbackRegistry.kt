package app.router2

import android.util.ArrayMap

/**
 * Callback registry keyed by integer
 */
class CallbackRegistry<CB> {
    val callbacks = ArrayMap<Int, CB>()
}
