/*
 * The contract for a screen that holds a TabLayout, a ViewPager and their items, and can refresh
 * them.
 */
package app.tabs

import androidx.viewpager.widget.ViewPager
import app.ui.model2.TabItem
import com.google.android.material.tabs.TabLayout

interface TabsContainer {
    val tabLayout: TabLayout
    val tabs: List<TabItem>?
    val viewPager: ViewPager

    fun setTab(position: Int, tabItem: TabItem?)

    fun refresh()
}
