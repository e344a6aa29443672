/*
 * doFinally step that drops the stored subscription when the chain ends.
 */
package app.codec.strings

import io.reactivex.rxjava3.functions.Action

internal object PendingClearer : Action {
    override fun run() {
        OnlineConfig.subscription = null
    }

}
