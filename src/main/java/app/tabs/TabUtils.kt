/*
 * Looks up feed tab settings by a one-digit tag ("1" to "4"), and finds a TabLayout tab by list
 * position.
 */
package app.tabs

import app.config.model.TabConfig
import app.ui.model2.TabItem
import com.google.android.material.tabs.TabLayout

object TabUtils {
    val instance: TabUtils
        get() = this

    /** The feed tab config ("tab1".."tab4"), once loaded. */
    var tabConfig: TabConfig? = null

    fun findTabByTag(tag: String): TabConfig.TabItem? {
        val config = tabConfig ?: return null
        return when (tag) {
            "1" -> config.homeTab
            "2" -> config.secondTab
            "3" -> config.thirdTab
            "4" -> config.fourthTab
            else -> null
        }
    }

    @JvmStatic
    fun getTabForId(tabLayout: TabLayout, items: List<TabItem>, tabId: Int): TabLayout.Tab? {
        // The first item whose badgeCount equals tabId wins, and its list index is used as the tab
        // index, so the items must be in tab order; no match gives null.
        val index = items.indexOfFirst { it.badgeCount == tabId }
        return if (index < 0) null else tabLayout.getTabAt(index)
    }
}
