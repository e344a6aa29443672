/*
 * Records a tracking event on each tap, then navigates from the purse fragment's context to a
 * route given by two fixed strings.
 */
package app.purse.listener

import android.view.View
import app.core.Dispatcher
import app.helper.RouteNavigator
import com.mc.cpyr.running.module_purse.view.PurseFragment

/**
 * PurseHelpClickListener 上报点击并跳转页面
 */
internal class PurseHelpClickListener(private val fragment: PurseFragment) : View.OnClickListener {

    /**
     * 回调处理
     */
    override fun onClick(v: View) {
        Dispatcher.trackEvent(e.h.b.a.a.a.a(byteArrayOf(), 141))
        // requireContext throws when the fragment is detached.
        RouteNavigator.navigate(
            fragment.requireContext(),
            r.a.a.a.b.j.a.V(byteArrayOf(), 213),
            e.h.b.a.a.a.a(byteArrayOf(), 44)
        )
    }
}
