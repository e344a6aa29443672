/*
 * Home-screen tab item that routes to the video loader only when TabUtils holds a tab tagged "3"
 * and AppProxy.isActive is false. It logs the result on each call.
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

class VideoTab : TabItem() {

    companion object {
        /**
         * Tag looked up in TabUtils to decide whether this tab is enabled.
         */
        const val TAB_TAG = "3"
    }

    override val resId = R.drawable.i4

    override val badgeCount = 3

    override var title: String = ""

    override fun getFragment() = null

    override fun getFragmentFlow(): Observable<Fragment>? {
        // A found tag with AppProxy.isActive true still gives null.
        val enable = TabUtils.instance.findTabByTag(TAB_TAG) != null && !AppProxy.isActive
        Logger.scoped("home:tab:video").debug("video config $enable")
        if (enable) {
            return RouteObservable("/redpacket/video/loader")
        }
        return null
    }

    override fun track() {
        Dispatcher.instance.apply {
            trackEvent(TextDecoder.decode(byteArrayOf(), 24))
        }
    }
}
