/*
 * Holds one shared ad configuration. Keywords, ordered long-valued extras and query filters are
 * added through chained calls. The latest ad query result is published through adLiveData and read
 * back by getCurrentResult and findAdInfo. The private constructor leaves
 * AdConfigCompanion.instance as the only way to get a builder.
 */
package ad.loader

import androidx.lifecycle.MutableLiveData
import app.ad.state.AdEmptyState
import app.ad.state.AdResult
import app.ad.state.model.AdQuery
import app.ad.state.model.AdQueryOptions
import app.ad.state.model.AdRequest
import app.clean.model.Consumer2
import app.clean.model.Converter
import app.clean.model.Resource

/**
 * 添加型建造者：
 * 运行期间可以通过类似 add 这样的方法来添加不定量的对象，
 * 每个方法都返回自身，以便链式调用
 */
class AdConfigBuilder private constructor() {
    private val keywords: MutableList<String> = ArrayList()
    /**
     * LinkedHashMap keeps extras in insertion order, and putting an existing key replaces its
     * value without moving it.
     */
    private val extras: MutableMap<String, Long> = LinkedHashMap()
    private var callbacks: MutableList<Consumer2<AdResult<AdRequest>>> = ArrayList()
    private var filters: MutableList<Converter<AdQueryOptions, Boolean>> = ArrayList()
    val adLiveData = MutableLiveData<Resource<AdQuery>>()
    private val statusLiveData = MutableLiveData<Resource<AdEmptyState>>()


    fun addKeyword(keyword: String): AdConfigBuilder = apply {
        keywords.add(keyword)
    }

    fun addFilter(filter: Converter<AdQueryOptions, Boolean>): AdConfigBuilder = apply {
        filters.add(filter)
    }

    companion object AdConfigCompanion {
        /**
         * With lazy's default mode, the builder is created once under a lock, on the first read of
         * instance.
         */
        private val lazyInstance = lazy { AdConfigBuilder() }
        val instance: AdConfigBuilder get() = lazyInstance.value
    }

    private var handler: AdHandler? = null

    fun getAdHandler(): AdHandler? = handler


    fun getCurrentResult(): AdQuery? {
        return adLiveData.value?.data
    }

    /**
     * Returns null until adLiveData holds a Resource whose data is set; otherwise it builds
     * options for key, passing 0 as the second argument.
     */
    fun findAdInfo(key: String): AdQueryOptions? {
        return getCurrentResult()?.buildQuery(key, 0)
    }

    fun putExtra(key: String, value: Long): AdConfigBuilder = apply {
        extras[key] = value
    }
}
