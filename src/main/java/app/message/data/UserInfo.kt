/*
 * Gson model of a user record with apiToken, userid, openid, nickName, head, redTicket, isNew and
 * userType. It offers getters, setters for openid, nickName and head, and login and new-user
 * checks. equals, hashCode and toString are value-based, so instances holding the same data
 * compare equal.
 */
package app.message.data

import app.text.builder.MessageFormatter
import app.text.codec.ByteStringDecoder
import com.google.gson.annotations.SerializedName
import runtime.text.TextDecoder

class UserInfo {

    @SerializedName("redTicket") private var redTicket = 0
    @SerializedName("apiToken") private var apiToken: String? = ""
    @SerializedName("isNew") private var isNew: String? = ""
    @SerializedName("userid") private var userid: String? = ""
    @SerializedName("openid") private var openid: String? = ""
    @SerializedName("nickName") private var nickName: String? = ""
    @SerializedName("head") private var head: String? = ""
    /**
     * Gson creates this class through its no-argument constructor, so this decoded default remains
     * whenever the JSON has no userType key.
     */
    @SerializedName("userType") private var userType: String? = ByteStringDecoder.decode(byteArrayOf(), 196)

    fun getApiToken(): String? {
        return apiToken
    }

    fun getHead(): String? {
        return head
    }

    fun getNickName(): String? {
        return nickName
    }

    fun getOpenid(): String? {
        return openid
    }

    fun getRedTicket(): Int {
        return redTicket
    }

    fun getUserid(): String? {
        return userid
    }

    /**
     * Returns true only when both userid and apiToken are non-empty. The !! operators throw if
     * either field was set to null, for example by an explicit JSON null.
     */
    fun isLoggedIn(): Boolean {
        return userid!!.isNotEmpty() && apiToken!!.isNotEmpty()
    }

    /**
     * Returns true only when the isNew string equals the fixed value decoded here. A null or any
     * other string gives false.
     */
    fun isNew(): Boolean {
        return isNew == TextDecoder.decode(byteArrayOf(), 10)
    }

    fun setHead(head: String) {
        this.head = head
    }

    fun setNickName(nickName: String) {
        this.nickName = nickName
    }

    fun setOpenid(openid: String?) {
        this.openid = openid
    }

    /**
     * Compares all eight fields with null-aware ==, so a null field equals only a null field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfo) return false
        return redTicket == other.redTicket && apiToken == other.apiToken && isNew == other.isNew &&
            userid == other.userid && openid == other.openid && nickName == other.nickName &&
            head == other.head && userType == other.userType
    }

    /**
     * Uses the same 31-multiplier scheme as the other models, starting from redTicket and counting
     * each null string as 0. For example, redTicket 1 with every string null gives 31^7, which
     * wraps past Int range.
     */
    override fun hashCode(): Int {
        var result = redTicket
        result = result * 31 + (apiToken?.hashCode() ?: 0)
        result = result * 31 + (isNew?.hashCode() ?: 0)
        result = result * 31 + (userid?.hashCode() ?: 0)
        result = result * 31 + (openid?.hashCode() ?: 0)
        result = result * 31 + (nickName?.hashCode() ?: 0)
        result = result * 31 + (head?.hashCode() ?: 0)
        result = result * 31 + (userType?.hashCode() ?: 0)
        return result
    }

    /**
     * Interleaves decoded labels with all eight field values, where nulls print as "null". It then
     * hands the builder to MessageFormatter.finishWith along with a one-byte array.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 102)).append(redTicket)
            .append(TextDecoder.decode(byteArrayOf(), 165))
            .append(apiToken).append(ByteStringDecoder.decode(byteArrayOf(), 92))
            .append(isNew).append(TextDecoder.decode(byteArrayOf(), 6)).append(userid)
            .append(ByteStringDecoder.decode(byteArrayOf(), 57))
            .append(openid)
            .append(TextDecoder.decode(byteArrayOf(), 136))
            .append(nickName).append(ByteStringDecoder.decode(byteArrayOf(), 46))
            .append(head)
            .append(ByteStringDecoder.decode(byteArrayOf(), 208)).append(userType)
        return MessageFormatter.finishWith(byteArrayOf(76), 101, builder)
    }
}
