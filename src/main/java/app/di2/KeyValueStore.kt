/*
 * Contract for reading strings by key and for writes that may throw IOException.
 */
package app.di2

import java.io.IOException

interface KeyValueStore {
    fun get(key: String): String?
    
    @Throws(IOException::class)
    fun put(key: String, value: String)
}
