/*
 * Handles toolbar clicks: the back button sends a broadcast through Broadcaster, and the wallet
 * button finishes the hosting activity.
 */
package app.phrase.ui

import app.broadcast2.Broadcaster
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import com.mc.cpyr.running.common.widgets.CommonToolbar

class ToolbarActionListener(private val fragment: PhraseFragment):CommonToolbar.ToolbarListener {
    override fun onBackClick() {
        // requireContext throws if the fragment is no longer attached.
        Broadcaster.sendBroadcast2(fragment.requireContext())
    }

    override fun onWalletClick() {
        fragment.requireActivity().finish()
    }
}
