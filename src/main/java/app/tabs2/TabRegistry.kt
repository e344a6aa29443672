package app.tabs2

import app.search.highlight.CacheCleanItem
import app.search.highlight.CountMessageItem
import app.search.highlight.CounterStep
import app.search.highlight.FragmentStep
import app.search.highlight.JunkCleanItem
import app.search.highlight.NameInputStep
import app.search.highlight.SearchTabSpec
import app.search.highlight.CounterLogJob
import app.search.highlight.RandomNumberJob
import app.search.highlight.ReminderSetupStep
import app.search.highlight.SystemCacheItem
import app.search.highlight.WarningTipProvider
import app.search.highlight.WeatherTipCard
import kotlinx.coroutines.Job

class TabRegistry private constructor() {

    val tabs = LinkedHashMap<Int, PageTab>()

    var refreshJob: Job? = null

    // the phone-care cards, by the scene type that their presenters carry
    init {
        tabs[2] = RandomNumberJob()
        tabs[5] = CountMessageItem()
        tabs[7] = CounterLogJob()
        tabs[11] = CacheCleanItem()
        tabs[13] = ReminderSetupStep()
        tabs[15] = SystemCacheItem()
        tabs[17] = FragmentStep()
        tabs[18] = SearchTabSpec()
        tabs[19] = JunkCleanItem()
        tabs[21] = NameInputStep()
        tabs[24] = WeatherTipCard()
        tabs[25] = CounterStep()
        tabs[26] = WarningTipProvider()
    }

    fun getTab(code: Int): PageTab? = tabs[code]

    suspend fun refreshTabs() {
        for (tab in tabs.values.toList()) {
            tab.ready = tab.shouldShow(null)
        }
    }

    companion object {
        val instance: TabRegistry by lazy { TabRegistry() }

        @JvmName("obtain")
        fun getInstance(): TabRegistry = instance
    }
}
