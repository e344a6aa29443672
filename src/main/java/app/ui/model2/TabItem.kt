/*
 * Base model for one tab: its fragment, title, icon resource and badge count, plus track, which
 * reports the tab title as an event.
 */
package app.ui.model2

import androidx.fragment.app.Fragment
import app.core.Dispatcher
import io.reactivex.rxjava3.core.Observable
import lib.params.MessageFormatter
import lib.text.ByteStringDecoder
import runtime.text.TextDecoder

abstract class TabItem{
    @JvmField
    var fragment: Fragment? = null
    open var title: String = ""
    open fun track() {
        val tabName  = title
        // The title goes into the params through paramsOf and again under a decoded key before the
        // event is sent.
        val params = MessageFormatter.paramsOf(byteArrayOf(), 255, tabName)
        params[TextDecoder.decode(byteArrayOf(), 234)] = tabName
        Dispatcher.instance.trackEventWithParams(ByteStringDecoder.decode(byteArrayOf(), 12), params)
        params.clear()
    }

   abstract fun getFragmentFlow(): Observable<Fragment>?

   abstract fun getFragment(): Fragment?

   abstract val resId: Int

   abstract val badgeCount: Int
}
