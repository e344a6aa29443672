package app.tabs

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.config.model.TabConfig
import app.ui.model2.TabItem
import com.google.android.material.tabs.TabLayout

object TabUtils {
    val instance: TabUtils
        get() = this

    /** The feed tab config ("tab1".."tab4"), once loaded. */
    var tabConfig: TabConfig? = null

    /** Tells the tab bar a tab's badge count (a local broadcast). */
    fun sendTabBroadcast(context: Context, tabId: Int, count: Int) {
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(Intent(ACTION_TAB_BADGE).putExtra("tab", tabId).putExtra("count", count))
    }

    const val ACTION_TAB_BADGE = "m_action_tab_badge"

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
        val index = items.indexOfFirst { it.badgeCount == tabId }
        return if (index < 0) null else tabLayout.getTabAt(index)
    }
}
