/*
 * Home-screen tab item routing to the wallet home fragment unless AppProxy.isActive is true, with
 * a fixed badge count and one tracking event.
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

class WalletTab : TabItem() {

    override var title: String = ""

    override val resId = R.drawable.u3u

    override fun getFragment() = null

    override fun getFragmentFlow(): Observable<Fragment>? {
        // Returns null while AppProxy.isActive is true, so no fragment flow is offered then.
        return if (AppProxy.isActive) null else RouteObservable("/wallet/fm/home")
    }

    override val badgeCount: Int
        get() = 1304

    override fun track() {
        Dispatcher.instance.apply {
            trackEvent(ByteStringDecoder.decode(byteArrayOf(), 58))
        }
    }
}
