package base.lib.storage.kv

import app.util4.PreferencesHelper

object KvStore {
    fun getString(key: String): String = PreferencesHelper.preferences.getString(key, "") ?: ""

    fun putString(key: String, value: String) = PreferencesHelper.putString(key, value)
}
