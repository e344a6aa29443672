package app.withdraw.listener

import android.view.View
import app.core.Dispatcher
import app.helper.RouteNavigator
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

/**
 * Click listener that opens a route from the hosting activity.
 */
class ServiceClickListener(
    val fragment: WithDrawCoinFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Track the click event
        Dispatcher.trackEvent(r.a.a.a.b.j.a.V(byteArrayOf(), 255))

        // Open the route
        RouteNavigator.navigate(fragment.requireActivity(), r.a.a.a.b.j.a.V(byteArrayOf(), 0))
    }
}
