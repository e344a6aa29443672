/*
 * Gson-mapped ad SDK settings. Identity fields are plain strings, and the news-ad fields also stay
 * strings. Getters parse those to numbers, with fallbacks when the text is not an integer.
 * toString summarizes the type, app id and raw news fields.
 */
package app.config.model

import com.google.gson.annotations.SerializedName
import app.helper.bytes.codec.strings.ByteStringDecoder
import runtime.support.strings.codec.bytes.text.TextDecoder

class AdConfig
{
    @SerializedName("sdkType") var sdkType = ""
    var name = ""
    @SerializedName("appid") val appId: String? = ""
    @SerializedName("code") val code: String? = ""
    @SerializedName("appkey") val appKey: String? = ""
    @SerializedName("video_back") val videoBack: String? = ""
    @SerializedName("video_base") val videoBase: String? = ""
    @SerializedName("related_msg") val relatedMsg: String? = ""
    @SerializedAlias("t1") val extraCode: String? = ""
    @SerializedAlias("s1") val extraSdkKey: String? = ""
    @SerializedName("list_msg") val listMsg: String? = ""
    @SerializedName("useNewsAd") private val useNewsAd = TextDecoder.decode(byteArrayOf(), 87)
    @SerializedName("newsFirstAd") private val newsFirstAd = TextDecoder.decode(byteArrayOf(), 43)
    @SerializedName("newsAdInterval") private val newsAdInterval = TextDecoder.decode(byteArrayOf(), 164)
    @SerializedName("newsFont") private val newsFont = ByteStringDecoder.decode(byteArrayOf(), 18)

    // Each SDK type check decodes its comparison string again on every read instead of caching it.
    val isSdkTypeFirst: Boolean get() = sdkType == TextDecoder.decode(byteArrayOf(), 217)
    val isSdkTypeSecond: Boolean get() = sdkType == TextDecoder.decode(byteArrayOf(), 31)
    // Elvis binds tighter than ==, so this reads (value ?: 0) == 1: "1" gives true, while "0" or
    // "yes" give false.
    val isNewsAdEnabled: Boolean get() = useNewsAd.toIntOrNull() ?: 0 == 1
    // Non-numeric text falls back to 3; for example "5" yields 5 and "x" yields 3.
    val adInterval: Int get() = newsAdInterval.toIntOrNull() ?: 3
    // newsFirstAdValue and newsFontValue likewise fall back to 1 when their text is not an
    // integer.
    val newsFirstAdValue: Int get() = newsFirstAd.toIntOrNull() ?: 1
    val newsFontValue: Int get() = newsFont.toIntOrNull() ?: 1

    override fun toString(): String
    {
        // Appends labels and values in a fixed order and closes with ']'. The news fields appear
        // as raw text rather than the parsed values above, and a null appId is appended as "null".
        return StringBuilder().append(TextDecoder.decode(byteArrayOf(), 250)).append(sdkType).append(TextDecoder.decode(byteArrayOf(), 234))
            .append(appId).append(ByteStringDecoder.decode(byteArrayOf(), 111)).append(useNewsAd).append(ByteStringDecoder.decode(byteArrayOf(), 130))
            .append(newsFirstAd).append(ByteStringDecoder.decode(byteArrayOf(), 1)).append(newsAdInterval).append(ByteStringDecoder.decode(byteArrayOf(), 167))
            .append(newsFont).append(']').toString()
    }

    companion object
    {
        // Decodes strings on class load; the results are not used.
        init
        {
            TextDecoder.decode(byteArrayOf(), 158)
            TextDecoder.decode(byteArrayOf(), 168)
            ByteStringDecoder.decode(byteArrayOf(), 221)
        }
    }
}
