/*
 * Home-screen tab item routing to the mine home fragment unless AppProxy.isActive is true, with a
 * fixed badge count and one tracking event.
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

class MineTab : TabItem() {

    override val resId = R.drawable.yvj

    override var title: String = ""

    override fun getFragment() = null

    override fun getFragmentFlow(): Observable<Fragment>? {
        // Returns null while AppProxy.isActive is true, so no fragment flow is offered then.
        return if (AppProxy.isActive) null else RouteObservable("/mine/fm/home")
    }

    override val badgeCount: Int
        get() = 1306

    override fun track() {
        Dispatcher.instance.apply {
            trackEvent(ByteStringDecoder.decode(byteArrayOf(), 171))
        }
    }
}
