/*
 * Shares one Gson instance to map JSON text onto a requested class, turning Gson's parse
 * exceptions into null.
 */
package lib.json

import com.google.gson.Gson
import com.google.gson.JsonParseException

object JsonParser {
    private val gson = Gson()

    // null for empty or malformed text
    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, type)
        } catch (e: JsonParseException) {
            null
        }
    }
}
