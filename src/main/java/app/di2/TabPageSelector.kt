package app.di2

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class TabPageSelector(var viewPager: ViewPager2) : TabLayout.d {
    override fun b(tab: TabLayout.Tab?) {
        tab?.d?.let { viewPager.setCurrentItem(it) }
    }

    override fun a(tab: TabLayout.Tab?) {}

    override fun c(tab: TabLayout.Tab?) {}
}
