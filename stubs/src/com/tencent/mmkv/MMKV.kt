// Stand-in for MMKV (its native library does not load on the JVM): a typed key-value store kept in memory.
package com.tencent.mmkv

import android.content.Context
import java.io.File

class MMKV private constructor() {
    private val values = HashMap<String, Any>()

    private fun put(key: String, value: Any?): Boolean {
        synchronized(values) { if (value == null) values.remove(key) else values[key] = value }
        return true
    }

    private inline fun <reified V> get(key: String, defaultValue: V): V =
        synchronized(values) { values[key] } as? V ?: defaultValue

    fun encode(key: String, value: Boolean) = put(key, value)
    fun encode(key: String, value: Int) = put(key, value)
    fun encode(key: String, value: Long) = put(key, value)
    fun encode(key: String, value: String?) = put(key, value)

    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = get(key, defaultValue)
    fun decodeInt(key: String, defaultValue: Int = 0): Int = get(key, defaultValue)
    fun decodeLong(key: String, defaultValue: Long = 0L): Long = get(key, defaultValue)
    fun decodeString(key: String, defaultValue: String? = null): String? = get(key, defaultValue)

    companion object {
        private var rootDir: String? = null
        private val default by lazy { MMKV() }

        @JvmStatic
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv").absolutePath
            rootDir = dir
            return dir
        }

        @JvmStatic
        fun getRootDir(): String? = rootDir

        // This works even before initialize has run; the library throws IllegalStateException
        // until then.
        @JvmStatic
        fun defaultMMKV(): MMKV = default
    }
}
