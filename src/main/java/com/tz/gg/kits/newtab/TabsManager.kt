/*
 * Keeps a tab container's pager and tab strip in step with its tab items, and updates tab badges
 * from local broadcasts. refreshTabs resolves each item's fragment, keeps only the items that have
 * one, loads them into the lazily built pager adapter, then gives each TabLayout tab a title and a
 * custom view from TabViewFactory. selectTab, the tab-selected listener and the badge receiver all
 * look items up in that same adapter list, so they only find tabs loaded by a prior refreshTabs.
 * Its ON_CREATE and ON_DESTROY handlers register and unregister the badge receiver.
 */
package com.tz.gg.kits.newtab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.diagnostics.AppLogger as AppLog
import app.tabs.TabUtils
import app.tabs.TabsContainer
import app.ui.pager.TabPagerAdapter
import app.ui.badge.Badge
import app.ui.badge.TabViewFactory
import framework.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import r.a.a.a.b.j.a

class TabsManager(
        val activity: BaseActivity,
        val tabHost: TabsContainer
) : LifecycleObserver {
    /**
     * Built on first use from the activity's support fragment manager; refreshTabs installs it on
     * the view pager only when the pager has no adapter yet.
     */
    val adapter: TabPagerAdapter by lazy {
        TabPagerAdapter(activity.supportFragmentManager)
    }

    /**
     * Indexes adapter.items by the tab's position, so tab positions must line up with the list
     * refreshTabs filled; reselect and unselect do nothing.
     */
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) return
            val position = tab.position
            tabHost.setTab(position, adapter.items[position])
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }
    }

    fun refreshTabs() {
        AppLog.debug(a.V(byteArrayOf(), 190), e.h.b.a.a.a.a(byteArrayOf(), 36))

        val originTabs = tabHost.tabs

        // A null or empty tab list logs an error and returns, leaving the adapter and tab strip
        // untouched.
        if (originTabs == null || originTabs.isEmpty()) {
            val tag = a.V(byteArrayOf(), 141)
            val message = a.V(byteArrayOf(), 164)
            AppLog.logger.e("$tag $message")
            return
        }

        // 为尚无 Fragment 的 Tab 创建 Fragment
        AppLog.debug(a.V(byteArrayOf(), 161), a.V(byteArrayOf(), 209))
        // Only items lacking a fragment are resolved; getFragment is tried first, and the flow is
        // awaited with blockingFirst, which blocks the calling thread, only when that returns
        // null. Any throwable is printed and the item keeps a null fragment.
        for (item in originTabs) {
            if (item.fragment != null) continue
            var fragment: Fragment? = null
            try {
                fragment = item.getFragment() ?: item.getFragmentFlow()?.blockingFirst()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            item.fragment = fragment
        }
        AppLog.debug(a.V(byteArrayOf(), 190), e.h.b.a.a.a.a(byteArrayOf(), 166))

        // 过滤 Fragment 无效的 Tab
        val noFragmentTabs = originTabs.toMutableList()
        val iterator = noFragmentTabs.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.fragment != null) continue
            iterator.remove()
        }

        AppLog.debug(a.V(byteArrayOf(), 73), e.h.b.a.a.a.a(byteArrayOf(), 83) + noFragmentTabs.size)

        // 清理 adapter
        if (tabHost.viewPager.adapter == null) {
            tabHost.viewPager.adapter = adapter
        }
        // Cleared and refilled before notifyDataSetChanged so the pager rebuilds from exactly the
        // surviving items, even when none survive.
        adapter.items.clear()

        if (noFragmentTabs.isNotEmpty()) {
            adapter.items.addAll(noFragmentTabs)
        }
        adapter.notifyDataSetChanged()

        AppLog.debug(a.V(byteArrayOf(), 158), e.h.b.a.a.a.a(byteArrayOf(), 90) + tabHost.tabLayout.tabCount)

        // 刷新 TabLayout
        val tabCount = tabHost.tabLayout.tabCount
        // Runs over the tab strip's count, not the item count, and uses each index for both the
        // tab and adapter.items.
        for (index in 0 until tabCount) {
            val tab = tabHost.tabLayout.getTabAt(index) ?: continue
            val tabItem = adapter.items[index]
            val tabView = TabViewFactory.instance.apply(activity, tab, tabItem)
            AppLog.debug(e.h.b.a.a.a.a(byteArrayOf(), 97),
                    a.V(byteArrayOf(), 49) + index + e.h.b.a.a.a.a(byteArrayOf(), 118) + tabItem.title)
            tab.text = tabItem.title
            // The badge receiver later checks this custom view for the Badge type.
            tab.customView = tabView as View?
        }

        tabHost.refresh()
        AppLog.debug(a.V(byteArrayOf(), 23), a.V(byteArrayOf(), 41))
    }

    /**
     * 选中指定 tabId
     */
    fun selectTab(tabId: Int) {
        // Lookup goes through adapter.items, so an id filtered out or not yet loaded gives null
        // and nothing is selected.
        TabUtils.getTabForId(tabHost.tabLayout, adapter.items, tabId)?.select()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        AppLog.debug(e.h.b.a.a.a.a(byteArrayOf(), 41), e.h.b.a.a.a.a(byteArrayOf(), 100))
        val filter = IntentFilter()
        filter.addAction(e.h.b.a.a.a.a(byteArrayOf(), 227))
        // Only in-process broadcasts sent through LocalBroadcastManager reach the receiver;
        // onDestroy must unregister this same instance.
        LocalBroadcastManager.getInstance(activity).registerReceiver(badgeReceiver, filter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AppLog.debug(e.h.b.a.a.a.a(byteArrayOf(), 201), e.h.b.a.a.a.a(byteArrayOf(), 47))
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(badgeReceiver)
    }

    val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent is ignored; missing extras default to id -1, visible false and count
            // -1.
            intent ?: return
            val action = intent.action
            AppLog.debug(a.V(byteArrayOf(), 193), a.V(byteArrayOf(), 16) + action)
            when (action) {
                e.h.b.a.a.a.a(byteArrayOf(), 142) -> {
                    val tabId = intent.getIntExtra(a.V(byteArrayOf(), 208), -1)
                    val visible = intent.getBooleanExtra(a.V(byteArrayOf(), 8), false)
                    val count = intent.getIntExtra(e.h.b.a.a.a.a(byteArrayOf(), 61), -1)
                    AppLog.debug(e.h.b.a.a.a.a(byteArrayOf(), 141),
                            a.V(byteArrayOf(), 243) + visible + a.V(byteArrayOf(), 34) + count)
                    // A positive count sets the number, e.g. 3 shows 3; zero or less, including a
                    // missing count, only sets visibility from the boolean. Unfound tabs are just
                    // logged, and custom views that aren't a Badge are left alone.
                    if (count > 0) {
                        // 更新计数
                        val tab = TabUtils.getTabForId(tabHost.tabLayout, adapter.items, tabId)
                        if (tab == null) AppLog.debug(a.V(byteArrayOf(), 143), e.h.b.a.a.a.a(byteArrayOf(), 225) + tabId)
                        else if (tab.customView is Badge) {
                            (tab.customView as Badge).setBadge(count)
                        }

                    } else {
                        // 仅更新可见性
                        val tab = TabUtils.getTabForId(tabHost.tabLayout, adapter.items, tabId)
                        if (tab == null) AppLog.debug(a.V(byteArrayOf(), 91), a.V(byteArrayOf(), 132) + tabId)
                        else if (tab.customView is Badge) {
                            (tab.customView as Badge).setBadge(visible)
                        }

                    }
                }
            }
        }
    }

    companion object {
        private val TAG = a.V(byteArrayOf(), 56)
    }
}
