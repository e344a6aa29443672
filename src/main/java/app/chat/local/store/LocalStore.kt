/*
 * Singleton that stores a UserInfo as a JSON string in KvStore and parses it back with Gson. load
 * returns null whenever parsing fails. The init block runs its helper calls once, when the object
 * is first accessed.
 */
package app.chat.local.store

import app.message.data.UserInfo
import base.app.core.AppComponentHolder
import base.lib.storage.kv.KvStore
import com.google.gson.Gson

/**
 * Stores the user info as JSON in the local key-value store and reads it back.
 */
object LocalStore {
    /**
     * Returns the object itself, for callers that expect an instance getter.
     */
    val instance: LocalStore get() = this

    init {
        r.a.a.a.b.j.a.V(byteArrayOf(), 26)
        e.h.b.a.a.a.a(byteArrayOf(), 199)
        e.h.b.a.a.a.a(byteArrayOf(), 99)
    }

    /**
     * Gson gives null for a null or empty string, and malformed JSON throws and is caught, so in
     * either case load returns null.
     */
    fun load(): UserInfo? {
        val data: String = KvStore.getString(r.a.a.a.b.j.a.V(byteArrayOf(), 131))
        return try {
            Gson().fromJson(data, UserInfo::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun save(value: UserInfo) {
        // A CharSequence is stored as its own text, and anything else is serialised with the
        // shared Gson from AppComponentHolder.
        KvStore.putString(e.h.b.a.a.a.a(byteArrayOf(), 153), when (value as Any) {
            is CharSequence -> value.toString()
            else -> AppComponentHolder.baseAppComponent.gson().toJson(value)
        })
    }




}
