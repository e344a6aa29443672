/*
 * Like the refresh listener, it ignores the count and runs animateFlyingViews on the fragment on
 * each call.
 */
package app.scratch.fragment

import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment

class ScratchersResetListener(val fragment: ScratchersFragment) : (Int) -> Unit {
    override fun invoke(times: Int) {
        ScratchersFragment.animateFlyingViews(fragment)
    }
}
