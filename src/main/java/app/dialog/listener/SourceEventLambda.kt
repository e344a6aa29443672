/*
 * Subscribed to SourceState by MoneyTaskAdClickListener on an ad click. Each value must be a
 * Source; CANCEL and DISMISS send their own events, and others are ignored.
 */
package app.dialog.listener

import app.core.Dispatcher
import com.mc.cpyr.lib_common.utils.Source

object SourceEventLambda : (Any) -> Unit {
    override fun invoke(source: Any) {
        when (source as Source) {
            Source.CANCEL -> Dispatcher.instance.trackEvent(r.a.a.a.b.j.a.V(byteArrayOf(), 205))

            Source.DISMISS -> Dispatcher.instance.trackEvent(e.h.b.a.a.a.a(byteArrayOf(), 147))

            else -> {
            }
        }
    }
}
