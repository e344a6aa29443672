/*
 * Handles a tap by recording an event, then loading and showing an ad through AdLoader with a
 * status callback that branches on the status ordinal, so reordering the AdStatus constants
 * changes which branch runs. Ordinals 1 and 3 only log through MessageFormatter, while ordinals 6
 * and 7 log and then finish the fragment's activity. The fragment supplies the child fragment
 * manager for the ad and the activity to close.
 */
package app.withdraw.listener

import android.view.View
import app.ad.popup2.AdLoader
import app.core.Dispatcher
import app.util.MessageFormatter
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinFragment

/**
 * Click listener that shows an ad and reports its status changes.
 * Closes the hosting activity once the ad reaches its final statuses.
 */
class AdWithdrawClickListener(val fragment: WithDrawCoinFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Track ad click event
        Dispatcher.trackEvent(r.a.a.a.b.j.a.V(byteArrayOf(), 222))

        val adKey = e.h.b.a.a.a.a(byteArrayOf(), 189)
        AdLoader.loadAndShow(
            adKey,
            fragment.childFragmentManager
        ) { status ->
            when (status.ordinal) {
                1 -> {
                    val value = e.h.b.a.a.a.a(byteArrayOf(), 5)
                    MessageFormatter.log(
                        e.h.b.a.a.a.a(byteArrayOf(), 24),
                        r.a.a.a.b.j.a.V(byteArrayOf(), 80),
                        value
                    )
                }

                3 -> {
                    val value = e.h.b.a.a.a.a(byteArrayOf(), 159)
                    MessageFormatter.log(
                        r.a.a.a.b.j.a.V(byteArrayOf(), 72),
                        r.a.a.a.b.j.a.V(byteArrayOf(), 235),
                        value
                    )
                }

                // Final statuses - close current interface
                6, 7 -> {
                    val value = r.a.a.a.b.j.a.V(byteArrayOf(), 222)
                    MessageFormatter.log(
                        e.h.b.a.a.a.a(byteArrayOf(), 143),
                        e.h.b.a.a.a.a(byteArrayOf(), 16),
                        value
                    )
                    // Either of ordinals 6 and 7 closes the activity, and requireActivity throws
                    // if the fragment is no longer attached when the callback arrives.
                    fragment.requireActivity().finish()
                }
            }
        }
    }
}
