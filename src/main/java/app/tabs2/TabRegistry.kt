package app.tabs2

import kotlinx.coroutines.Job

class TabRegistry private constructor() {

    val tabs = LinkedHashMap<Int, PageTab>()

    var refreshJob: Job? = null

    fun getTab(code: Int): PageTab? = tabs[code]

    suspend fun refreshTabs() {
        for (tab in tabs.values.toList()) {
            tab.shown = tab.shouldShow(null)
        }
    }

    companion object {
        val instance: TabRegistry by lazy { TabRegistry() }

        @JvmName("obtain")
        fun getInstance(): TabRegistry = instance
    }
}
