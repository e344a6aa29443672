/*
 * Process-wide holder, created lazily as a singleton. On first access to config it parses a
 * decoded JSON string into a Config with Gson and exposes the result as LiveData. It also keeps a
 * map of TabItem entries. Any exception during parsing is printed, and config then holds null.
 */
package app.response.store

import app.diagnostics.AppLogger
import app.response.model.Config
import app.ui.model2.TabItem
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import java.lang.reflect.Type
import e.h.b.a.a.a as AltTextDecoder
import r.a.a.a.b.j.a as TextDecoder
import com.google.gson.internal.Primitives

class ConfigStore {

    companion object {
        val instance by lazy { ConfigStore() }

        init {
            // Decoded when the class loads; the result is not kept.
            AltTextDecoder.a(byteArrayOf(), 245)
        }
    }

    val config by lazy {
        val json = TextDecoder.V(byteArrayOf(), 44)
        // Logs the raw JSON at debug level, behind a decoded prefix, before it is parsed.
        AppLogger.debug(TextDecoder.V(byteArrayOf(), 174), TextDecoder.V(byteArrayOf(), 121) + json)
        try {
            val type: Type = Config::class.java
            val parsed: Any? = Gson().fromJson(json, type)
            // cast throws if the parsed object is not a Config, and the catch turns that into
            // null; a null parse result passes through as null.
            MutableLiveData<Config?>(Primitives.wrap(Config::class.java).cast(parsed))
        } catch (e: Exception) { e.printStackTrace(); MutableLiveData<Config?>(null) }
    }

    val tabEntries by lazy { mutableMapOf<Int, TabItem>() }

    fun putEntry(entry: TabItem) {
        // Entries are keyed by badgeCount, so a later entry with the same count replaces the
        // earlier one.
        tabEntries[entry.badgeCount] = entry
    }

}
