/*
 * Holds a Gson-mapped user profile and token record that inherits BaseResponse's error fields.
 * Equality and hashing are written by hand over the same fourteen properties. Two objects that
 * differ only in errCode or errMsg therefore compare equal and hash alike. The text form pairs
 * each property with a decoder-produced label and hands the result to MessageFormatter.
 */
package app.auth.wechat

import app.text.TextDecoder
import app.text.alt.AltTextDecoder
import app.text.format.MessageFormatter
import com.google.gson.annotations.SerializedName

class WechatUserInfo(
    @field:SerializedName("access_token") var accessToken: String? = "",
    @field:SerializedName("expires_in") val expiresIn: Int? = 0,
    @field:SerializedName("refresh_token") val refreshToken: String? = "",
    @field:SerializedName("openid") var openid: String? = "",
    @field:SerializedName("scope") val scope: String? = "",
    @field:SerializedName("unionid") var unionid: String? = "",
    @field:SerializedName("nickname") var nickname: String? = "",
    @field:SerializedName("sex") var sex: Int? = 1,
    @field:SerializedName("headimgurl") var headImgUrl: String? = "",
    @field:SerializedName("province") var province: String? = "",
    @field:SerializedName("city") var city: String? = "",
    @field:SerializedName("country") var country: String? = "",
    @field:SerializedName("createdTime") var createdTime: Long = 0,
    @field:SerializedName("updateTime") var updateTime: Long = 0
) : BaseResponse() {
    /**
     * Null-aware == treats two null fields as a match; the two Long timestamps are compared by
     * value.
     */
    override fun equals(other: Any?): Boolean = this === other || other is WechatUserInfo && accessToken == other.accessToken && expiresIn == other.expiresIn && refreshToken == other.refreshToken && openid == other.openid && scope == other.scope && unionid == other.unionid && nickname == other.nickname && sex == other.sex && headImgUrl == other.headImgUrl && province == other.province && city == other.city && country == other.country && createdTime == other.createdTime && updateTime == other.updateTime

    /**
     * Folds the same fields that equals uses with multiplier 31, so equal objects get equal
     * hashes; a null field adds 0, since Kotlin's nullable hashCode returns 0 for null. Most
     * properties are var, so changing one after the object is stored in a hash-based collection
     * changes its hash and can make it unfindable.
     */
    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        result = 31 * result + expiresIn.hashCode()
        result = 31 * result + refreshToken.hashCode()
        result = 31 * result + openid.hashCode()
        result = 31 * result + scope.hashCode()
        result = 31 * result + unionid.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + sex.hashCode()
        result = 31 * result + headImgUrl.hashCode()
        result = 31 * result + province.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + createdTime.hashCode()
        result = 31 * result + updateTime.hashCode()
        return result
    }

    /**
     * Each label is produced at call time from an empty byte array and a number, then followed by
     * the property's value; null values are appended as null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 63)).append(accessToken)
            .append(AltTextDecoder.decode(byteArrayOf(), 203)).append(expiresIn)
            .append(AltTextDecoder.decode(byteArrayOf(), 64)).append(refreshToken)
            .append(TextDecoder.decode(byteArrayOf(), 196)).append(openid)
            .append(AltTextDecoder.decode(byteArrayOf(), 60)).append(scope)
            .append(AltTextDecoder.decode(byteArrayOf(), 66)).append(unionid)
            .append(TextDecoder.decode(byteArrayOf(), 137)).append(nickname)
            .append(TextDecoder.decode(byteArrayOf(), 1)).append(sex)
            .append(TextDecoder.decode(byteArrayOf(), 30)).append(headImgUrl)
            .append(AltTextDecoder.decode(byteArrayOf(), 171)).append(province)
            .append(AltTextDecoder.decode(byteArrayOf(), 25)).append(city)
            .append(AltTextDecoder.decode(byteArrayOf(), 185)).append(country)
            .append(AltTextDecoder.decode(byteArrayOf(), 167)).append(createdTime)
            .append(TextDecoder.decode(byteArrayOf(), 122)).append(updateTime)
        // The builder is passed whole, so the returned string comes from MessageFormatter rather
        // than builder.toString().
        return MessageFormatter.build(byteArrayOf(), 132, builder)
    }
}
