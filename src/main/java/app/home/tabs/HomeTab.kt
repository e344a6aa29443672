/*
 * Home-screen tab item whose fragment route is chosen by AppProxy.isActive, and whose track call
 * sends two events.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.core.AppProxy
import app.core.Dispatcher
import app.fragment.route.RouteObservable
import app.ui.model2.TabItem
import net.kandroidrz.pfpctseasy.hb.R
import codec.text.TextDecoder
import io.reactivex.rxjava3.core.Observable

class HomeTab : TabItem() {

    override val resId = R.drawable.gxg

    override var title: String = ""

    override fun getFragment() = null

    override fun getFragmentFlow(): Observable<Fragment>? {
        // Unlike the other tabs here, this never returns null: the vestA02 route when
        // AppProxy.isActive is true, otherwise the vestB1 route.
        return if (AppProxy.isActive) {
            RouteObservable("/vestA02/fm02/home02")
        } else {
            RouteObservable("/vestB1/fm/home")
        }
    }

    override val badgeCount: Int
        get() = 1300

    override fun track() {
        Dispatcher.instance.apply {
            trackEvent(TextDecoder.decode(byteArrayOf(), 81))
            trackEvent("nav_running")
        }
    }
}
