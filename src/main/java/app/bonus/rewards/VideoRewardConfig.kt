/*
 * VideoRewardConfig holds three video settings as JSON strings and parses them whenever the
 * overridden properties are read. Each property falls back to a fixed default when its string is
 * null or does not parse.
 */
package app.bonus.rewards

import app.balance.GoldInfo
import app.format.MessageFormatter
import app.strings.ByteStringDecoder
import com.google.gson.annotations.SerializedName
import support.text.TextDecoder

class VideoRewardConfig : RandomConfig(), GoldInfo {
    @SerializedName("video_duration")
    private var videoDuration: String? = null
    
    @SerializedName("video_times")
    private var videoTimes: String? = null
    
    @SerializedName("video_limit")
    private var videoLimit: String? = null
    
    override val statusCode: Int get() {
        // Parses video_times; a missing value gives 10.
        return videoTimes?.toIntOrNull() ?: 10
    }
    
    override val bonus: Long get() {
        // Parses video_duration as a Long, with a default of 30.
        return videoDuration?.toLongOrNull() ?: 30L
    }
    
    override val balance: Int get() {
        // A video_limit such as "2147483648" overflows Int, so toIntOrNull returns null and the
        // result is 400.
        return videoLimit?.toIntOrNull() ?: 400
    }
    
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 10)).append(videoDuration)
            .append(TextDecoder.decode(byteArrayOf(), 114))
            .append(videoTimes)
            .append(TextDecoder.decode(byteArrayOf(), 26))
            .append(videoLimit)
        return MessageFormatter.finish(byteArrayOf(), 90, builder)
    }
    
    /**
     * Compares the raw strings, so values that parse alike, such as "030" and "30", are still
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoRewardConfig) return false
        return videoDuration == other.videoDuration && 
               videoTimes == other.videoTimes && 
               videoLimit == other.videoLimit
    }
    
    override fun hashCode(): Int {
        var result = videoDuration?.hashCode() ?: 0
        result = 31 * result + (videoTimes?.hashCode() ?: 0)
        result = 31 * result + (videoLimit?.hashCode() ?: 0)
        return result
    }
}
