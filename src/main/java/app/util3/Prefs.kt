/*
 * Wraps one private SharedPreferences file, created lazily from ApiInitializer's context, and one
 * shared editor. set writes a typed value and commits at once, while getString reads with a
 * fallback.
 */
package app.util3

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.vellafen.api.ApiInitializer
import strings.TextDecoder
import strings.alt.AltTextDecoder

object Prefs {

    /**
     * ApiInitializer.CONTEXT must hold an Application before the first access, or the cast fails.
     */
    val preferences : SharedPreferences by lazy {
        (ApiInitializer.CONTEXT as Application).getSharedPreferences(AltTextDecoder.decode(byteArrayOf(), 3), Context.MODE_PRIVATE)
    }

    val editor : SharedPreferences.Editor by lazy {
        preferences.edit()
    }

    // Decoded once on initialisation; the result is not used.
    init {
        TextDecoder.decode(byteArrayOf(), 83)
    }

    /**
     * Values of any other type are not stored, but commit still runs.
     */
    fun <T> set(key : String, value : T) {
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
        }
        // commit writes synchronously before set returns.
        editor.commit()
    }

    fun getString(context: Context, key: String, default: String): String = preferences.getString(key, default) ?: default
}
