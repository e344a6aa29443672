/*
 * Records two tracking events, then loads and shows an ad through the dialog's child fragment
 * manager. An AdStatusHandler bound to the dialog receives the ad's status.
 */
package app.sign.dialog

import android.view.View
import app.ad.popup2.AdLoader
import app.core.Dispatcher

class ShowRuleClickListener(val dialog: SignDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        Dispatcher.instance.trackEvent(e.h.b.a.a.a.a(byteArrayOf(), 54))
        Dispatcher.instance.trackEvent(r.a.a.a.b.j.a.V(byteArrayOf(), 190))
        AdLoader.loadAndShow(e.h.b.a.a.a.a(byteArrayOf(), 100), dialog.childFragmentManager, AdStatusHandler(dialog))
    }
}
