/*
 * Holds the state that NewsMultiFragment fills in and reads back: the tab list as LiveData, the
 * requested position and category, and the per-category webHandler. When the view model is cleared
 * while position is 0, it passes null to NewsCacheManager.load.
 */
package app.news.multi

import androidx.lifecycle.MutableLiveData
import app.turntable.manager.ResourceInit
import app.base2.BaseViewModel
import app.clean.model.Resource
import app.fragment.FontScaleConfig
import news.manager.NewsCacheManager
import app.ui.model.SheetCallback
import app.ui.model.StringPair

class NewsMultiViewModel(val repository: ResourceInit) : BaseViewModel() {

    val tabsData = MutableLiveData<Resource<List<StringPair>>>()

    /**
     * Stays -1 until fetchData assigns the argument, which defaults to 0, so a model that never
     * got a position skips the cache call in onCleared.
     */
    var position: Int = -1

    var category: String = ""

    var webHandler: SheetCallback? = null

    override fun onCleared() {
        super.onCleared()
        FontScaleConfig.getInstance()
        if (position == 0) {
            NewsCacheManager.instance.load(null)
        }
    }

    companion object {
        init {
            e.h.b.a.a.a.a(byteArrayOf(), 126)
        }
    }
}
