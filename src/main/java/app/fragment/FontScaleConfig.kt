/*
 * Keeps one lazily created, shared configuration object: an enabled flag, string-keyed
 * SheetCallback entries, a LiveData of Resource-wrapped Target state, and timeout, priority and
 * retry settings. Callers add entries with putEntry, which returns the same object so calls chain,
 * and read them back with getEntry and getState.
 */
package app.fragment

import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import app.clean.model.Resource
import app.ui.model.SheetCallback
import app.ui.model.Target
import r.a.a.a.b.j.TextDecoder

class FontScaleConfig {

    companion object {

        /**
         * @return 单例
         */
        fun getInstance(): FontScaleConfig {
            return instanceLazy.value
        }

        private val instanceLazy = lazy {
            FontScaleConfig()
        }

        private val TAG = TextDecoder.decode(byteArrayOf(), 120)
    }

    /** 是否开启 */
    var enabled = false

    /** 事件监听器(key => SheetCallback) */
    var entries: MutableMap<String, SheetCallback> = ArrayMap()

    /** 状态 */
    val stateLiveData: MutableLiveData<Resource<Target>?> = MutableLiveData()

    /** 再次触发 */
    var active = true

    /** 延时 */
    var timeoutMillis = 3 * 60 * 1000L

    /** 优先级 */
    var priority = 1

    /**
     * 重试最大次数
     */
    var maxRetries: Int = 3

    init {
        // 系统字体缩放
        FontScaleManager.getInstance().fontScaleLiveData
    }

    fun getEntry(key: String): SheetCallback? {
        return entries[key]
    }

    fun getState(): Target? {
        // Null both when nothing has been posted and when the posted Resource carries no data.
        return stateLiveData.value?.data
    }

    fun putEntry(key: String, entry: SheetCallback): FontScaleConfig {
        // Overwrites any entry already stored under the same key.
        entries[key] = entry

        return this
    }
}
