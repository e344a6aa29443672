/*
 * Home-screen tab item that offers the conversation list route only while AppProxy.isActive is
 * false, with a fixed badge count and one tracking event.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.core.AppProxy
import app.core.Dispatcher
import app.fragment.route.RouteObservable
import app.ui.model2.TabItem
import net.kandroidrz.pfpctseasy.hb.R
import codec.bytes.ByteStringDecoder
import io.reactivex.rxjava3.core.Observable

class ChatTab : TabItem() {

    override var title: String = ""

    override val resId = R.drawable.ytb

    override fun getFragment() = null

    override fun getFragmentFlow(): Observable<Fragment>? {
        // Returns null while AppProxy.isActive is true, so no fragment flow is offered then.
        return if (AppProxy.isActive) null else RouteObservable("/chat/fragment/conversationList")
    }

    override val badgeCount: Int
        get() = 900

    override fun track() {
        Dispatcher.instance.apply {
            trackEvent(ByteStringDecoder.decode(byteArrayOf(), 178))
        }
    }
}
