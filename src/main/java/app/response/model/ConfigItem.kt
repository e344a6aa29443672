/*
 * Gson model for one config entry: a type, an optional name, a level and a version, read from
 * short keys. Equality compares all four fields, and the hash chains them with 31. toString puts
 * decoded labels together with the field values and hands the builder to a formatter.
 */
package app.response.model

import com.google.gson.annotations.SerializedName
import e.h.b.a.a.a as AltTextDecoder
import e.h.c.a.a as MessageFormatter
import r.a.a.a.b.j.a as TextDecoder

class ConfigItem {
    /**
     * type falls back to -1 when its key is missing, while level and version fall back to 0.
     */
    @SerializedName("t") val type: Int = -1
    @SerializedName("n") val name: String? = null
    @SerializedName("a") val level: Int = 0
    @SerializedName("v") val version: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigItem) return false
        return type == other.type && name == other.name && level == other.level && version == other.version
    }

    /**
     * For example, type 1, a null name, level 2 and version 3 give 31*(31*(31*1+0)+2)+3 = 29856.
     */
    override fun hashCode(): Int = 31 * (31 * (31 * type + (name?.hashCode() ?: 0)) + level) + version

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(AltTextDecoder.a(byteArrayOf(), 139))
        sb.append(type)
        sb.append(TextDecoder.V(byteArrayOf(), 109))
        sb.append(name)
        sb.append(AltTextDecoder.a(byteArrayOf(), 60))
        sb.append(level)
        sb.append(AltTextDecoder.a(byteArrayOf(), 66))
        sb.append(version)
        return MessageFormatter.r(byteArrayOf(), 202, sb)
    }
}
