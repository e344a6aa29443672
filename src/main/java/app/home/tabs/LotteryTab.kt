/*
 * Home-screen tab item shown through the lottery dial route only when the online ad config enables
 * lottery and AppProxy.isActive is false.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import app.codec.strings.OnlineConfig
import app.core.AppProxy
import app.core.Dispatcher
import app.fragment.route.RouteObservable
import app.ui.model2.TabItem
import net.kandroidrz.pfpctseasy.hb.R
import codec.bytes.ByteStringDecoder
import io.reactivex.rxjava3.core.Observable

class LotteryTab : TabItem() {

    override var title: String = ""

    override val resId = R.drawable.z_1

    override fun getFragment() = null

    override fun getFragmentFlow(): Observable<Fragment>? {
        val onlineConfig = OnlineConfig.getCurrentConfig()
        val adConfig = onlineConfig?.adConfig
        // A missing config or ad config counts as disabled. Even with isLotteryOn true,
        // AppProxy.isActive true still makes the flow null.
        val validData = onlineConfig != null && adConfig != null && adConfig.isLotteryOn
        return if (validData && !AppProxy.isActive) RouteObservable("/lottery/dial") else null
    }

    override val badgeCount: Int
        get() = 1307

    override fun track() {
        Dispatcher.instance.apply {
            trackEvent(ByteStringDecoder.decode(byteArrayOf(), 152))
        }
    }
}
