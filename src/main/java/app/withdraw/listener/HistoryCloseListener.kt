/*
 * Click listener that finishes the activity hosting the given fragment, whatever view was clicked;
 * requireActivity throws if the fragment is detached.
 */
package app.withdraw.listener

import android.view.View
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinHistoryFragment

class HistoryCloseListener(fragment: WithDrawCoinHistoryFragment) : View.OnClickListener {

    val fragment = fragment

    override fun onClick(view: View?) {
        fragment.requireActivity().finish()
    }

}
