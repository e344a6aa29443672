package app.di2

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.functions.Consumer

// Keeps the tab strip on the pager's page and hands the selected page's index on.
class TabPageChangeCallback(val tabLayout: TabLayout, val selected: Consumer<Int?>) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        tabLayout.setScrollPosition(position, positionOffset, false)
    }

    override fun onPageSelected(position: Int) {
        if (tabLayout.selectedTabPosition != position) tabLayout.selectTab(tabLayout.getTabAt(position))
        selected.accept(position)
    }
}
