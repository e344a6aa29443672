/*
 * WallpaperRewardConfig parses two string settings on each read. statusCode defaults to 100 and
 * balance to 1 when a value is missing or not an integer, and bonus is always 0.
 */
package app.bonus.rewards

import app.balance.GoldInfo
import app.format.MessageFormatter
import app.strings.ByteStringDecoder
import com.google.gson.annotations.SerializedName
import support.text.TextDecoder

class WallpaperRewardConfig : RandomConfig(), GoldInfo {
    @SerializedName("wallpaper_num")
    private var wallpaperNum: String? = null
    
    @SerializedName("wallpaper_limit")
    private var wallpaperLimit: String? = null
    
    override val statusCode: Int get() {
        return wallpaperNum?.toIntOrNull() ?: 100
    }
    
    override val bonus: Long get() {
        return 0L
    }
    
    override val balance: Int get() {
        // A non-numeric wallpaper_limit such as "one" also gives 1.
        return wallpaperLimit?.toIntOrNull() ?: 1
    }
    
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 193)).append(wallpaperNum)
            .append(ByteStringDecoder.decode(byteArrayOf(), 45)).append(wallpaperLimit)
        return MessageFormatter.finish(byteArrayOf(), 71, builder)
    }
    
    /**
     * Equality and hashCode both use the two raw strings, so they stay consistent with each other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WallpaperRewardConfig) return false
        return wallpaperNum == other.wallpaperNum && wallpaperLimit == other.wallpaperLimit
    }
    
    override fun hashCode(): Int {
        var result = wallpaperNum?.hashCode() ?: 0
        result = 31 * result + (wallpaperLimit?.hashCode() ?: 0)
        return result
    }
}
