/*
 * Error consumer that logs one fixed message under the same tag as ErrorReporter. It ignores the
 * throwable and accepts null.
 */
package app.history2

import common.logging.Logger
import io.reactivex.rxjava3.functions.Consumer
import textcodec.TextDecoder

val ErrorTagLogger = object : Consumer<Throwable?> {
    override fun accept(t: Throwable?) {
        Logger.tag(TextDecoder.decode(byteArrayOf(), 244)).error(TextDecoder.decode(byteArrayOf(), 61))
    }
}
