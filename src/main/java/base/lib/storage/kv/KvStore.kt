package base.lib.storage.kv

import app.util4.PreferencesHelper
import io.reactivex.rxjava3.core.Single

object KvStore {
    fun getString(key: String): String = PreferencesHelper.preferences.getString(key, "") ?: ""

    fun putString(key: String, value: String) = PreferencesHelper.putString(key, value)

    fun getDefault(): KvStore = this

    fun buildKey(tag: String, name: String): String = tag + "_" + name

    fun getLong(key: String, default: Long): Single<Long> =
        Single.fromCallable { PreferencesHelper.preferences.getLong(key, default) }

    fun getInt(key: String): Single<Int> = Single.fromCallable { PreferencesHelper.preferences.getInt(key, 0) }
}
