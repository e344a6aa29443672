/*
 * Moves the ViewPager2 to a tab's position when that tab is selected; null tabs are ignored, and
 * unselect and reselect do nothing.
 */
package app.di2

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class TabPageSelector(var viewPager: ViewPager2) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.position?.let { viewPager.setCurrentItem(it) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
