/*
 * Reads and writes primitive values in the private "config" SharedPreferences of
 * AppComponentHolder.instance, looked up again on every call. Writes use apply, so the change is
 * visible in memory at once and reaches disk in the background.
 */
package core.config

import android.content.Context
import android.content.SharedPreferences
import base.app.core.AppComponentHolder

object Config {
    fun prefs(): SharedPreferences =
        AppComponentHolder.instance.getSharedPreferences("config", Context.MODE_PRIVATE)

    /**
     * Returns default when the key is absent.
     */
    fun getLong(key: String, default: Long): Long = prefs().getLong(key, default)

    /**
     * Each put opens its own editor, so two puts are two separate applies.
     */
    fun putLong(key: String, value: Long) = prefs().edit().putLong(key, value).apply()

    fun getBoolean(key: String, default: Boolean): Boolean = prefs().getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) = prefs().edit().putBoolean(key, value).apply()

    fun putInt(key: String, value: Int) = prefs().edit().putInt(key, value).apply()
}
