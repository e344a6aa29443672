/*
 * Sends feed item clicks to CpuNavigator using the host fragment's context.
 */
package app.di2

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.navigation.CpuNavigator
import kits.ui.base.BaseFragment

class ItemClickHandler(val fragment: BaseFragment) : ItemClickListener2 {
    override fun onClick(item: FeedItem, view: View?) {
        val context = fragment.context
        // The click is ignored when the fragment has no context or its context is not a
        // FragmentActivity.
        if (context is FragmentActivity) {
            CpuNavigator.navigate(context, item)
        }
    }
}
