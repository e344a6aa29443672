/*
 * A Handler on the given Looper that delivers its messages to the given callback.
 */
package app.executor

import android.os.Handler
import android.os.Looper

class LooperHandler(callback: Handler.Callback, looper: Looper) : Handler(looper, callback)
