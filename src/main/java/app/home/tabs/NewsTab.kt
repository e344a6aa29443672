/*
 * Home-screen tab item that routes to the news loader only when TabUtils holds a tab tagged "4"
 * and AppProxy.isActive is false. It logs the decision on each call.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.core.AppProxy
import app.core.Dispatcher
import app.fragment.route.RouteObservable
import app.tabs.TabUtils
import app.ui.model2.TabItem
import net.kandroidrz.pfpctseasy.hb.R
import common.log.Logger
import codec.text.TextDecoder
import io.reactivex.rxjava3.core.Observable

class NewsTab : TabItem() {

    companion object {
        /**
         * Tag looked up in TabUtils to decide whether this tab is enabled.
         */
        const val TAB_TAG = "4"
    }

    override val resId = R.drawable.wo8

    override val badgeCount = 4

    override var title: String = ""

    override fun getFragment() = null

    override fun getFragmentFlow(): Observable<Fragment>? {
        // Both conditions must hold; a missing tag alone yields a null flow.
        val enable = TabUtils.instance.findTabByTag(TAB_TAG) != null && !AppProxy.isActive
        Logger.scoped("home:tab:news").debug("news config $enable")
        return if (enable) {
            RouteObservable("/redpacket/news/loader")
        } else {
            null
        }
    }

    override fun track() {
        Dispatcher.instance.apply {
            trackEvent(TextDecoder.decode(byteArrayOf(), 68))
        }
    }
}
