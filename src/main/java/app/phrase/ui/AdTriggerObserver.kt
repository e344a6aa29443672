/*
 * Shows an ad through AdLoader on every fourth level and reacts to the result its callback
 * reports.
 */
package app.phrase.ui

import androidx.lifecycle.Observer
import app.ad.popup2.AdLoader
import app.core.Dispatcher
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import net.kandroidrz.pfpctseasy.hb.R

class AdTriggerObserver<T>(private val fragment: PhraseFragment):Observer<T> {
    override fun onChanged(t: T) {
        val level = (t as Int?)
        // Level 0 must return here because 0 % 4 is 0; a null level passes this check and then
        // throws at the !!.
        if (level == 0) return
        // Levels 4, 8 and 12 load an ad; 5 or 6 do nothing.
        if (level!! % 4 == 0) {
            AdLoader.loadAndShow(r.a.a.a.b.j.a.V(byteArrayOf(), 156), fragment.childFragmentManager){
                // Only result ordinals 3 and 7 are handled; 3 records a tracking event, and 7
                // reads R.string.pkd and passes it on.
                when (it.ordinal) {
                    3 -> {
                        Dispatcher.trackEvent(r.a.a.a.b.j.a.V(byteArrayOf(), 38))
                    }

                    7 -> {
                        val string = fragment.getString(R.string.pkd)
                        e.h.c.a.a.W(byteArrayOf(), 181, string, string)
                    }
                }
            }
        }
    }
}
