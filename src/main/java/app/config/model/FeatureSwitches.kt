/*
 * Gson-mapped set of feature switches, each held as a nullable string. Boolean getters compare
 * single switches with decoded strings, decoding them afresh on every read, and the two r-enable
 * getters treat a missing value as on. equals and hashCode cover the same fifteen fields, so equal
 * instances hash alike. toString shows only ten of the fields.
 */
package app.config.model

import com.google.gson.annotations.SerializedName
import app.helper.bytes.codec.strings.ByteStringDecoder
import runtime.support.strings.codec.bytes.text.TextDecoder

class FeatureSwitches
{
    @SerializedName("tool") val tool: String? = null
    @SerializedAlias("n1") val toolName: String? = null
    @SerializedAlias("o1") private val toolCode: String? = null
    @SerializedName("phone") private val phone: String? = null
    @SerializedName("lottery") private val lottery: String? = null
    @SerializedName("ggl") private val googleFlag: String? = null
    @SerializedName("ccy") private val currency: String? = null
    @SerializedName("wd") private val withdraw: String? = null
    @SerializedName("yx") val promoteFlag: String? = null
    @SerializedAlias("p1") private val payKey: String? = null
    @SerializedName("csy") private val channel: String? = null
    @SerializedName("r_enable") private val rEnable: String? = null
    @SerializedName("r_enable2") private val rEnable2: String? = null
    @SerializedName("r_report") private val rReport: String? = null
    @SerializedName("c_enable") private val cEnable: String? = null

    val isGoogleEnabled: Boolean get() = googleFlag == ByteStringDecoder.decode(byteArrayOf(), 222)
    val isLotteryOn: Boolean get() = lottery == ByteStringDecoder.decode(byteArrayOf(), 0)
    val isPayKeyMatch: Boolean get() = payKey == TextDecoder.decode(byteArrayOf(), 105)
    val isCurrencyMatch: Boolean get() = currency == TextDecoder.decode(byteArrayOf(), 192)
    val isREnabled: Boolean
        get()
        {
            // A null rEnable returns true at once; any present value, even an empty one, must
            // equal the decoded string to count as enabled.
            val check = rEnable ?: return true
            return check == TextDecoder.decode(byteArrayOf(), 215)
        }

    val isREnable2: Boolean
        get()
        {
            // Same rule as isREnabled: an absent value means enabled.
            val check = rEnable2 ?: return true
            return check == ByteStringDecoder.decode(byteArrayOf(), 255)
        }

    // An empty rReport is turned into null before the comparison, so "" and null give the same
    // result.
    val isReportEnabled: Boolean get() = rReport.takeUnless { it.isNullOrEmpty() } == ByteStringDecoder.decode(byteArrayOf(), 48)

    // String concatenation prints null fields as "null". withdraw, rEnable, rEnable2, rReport and
    // cEnable are left out.
    override fun toString() = TextDecoder.decode(byteArrayOf(), 219) + tool +
        ByteStringDecoder.decode(byteArrayOf(), 27) + toolName +
        TextDecoder.decode(byteArrayOf(), 14) + toolCode +
        TextDecoder.decode(byteArrayOf(), 228) + phone +
        ByteStringDecoder.decode(byteArrayOf(), 181) + lottery +
        ByteStringDecoder.decode(byteArrayOf(), 148) + googleFlag +
        TextDecoder.decode(byteArrayOf(), 222) + currency +
        TextDecoder.decode(byteArrayOf(), 114) + promoteFlag +
        ByteStringDecoder.decode(byteArrayOf(), 174) + payKey +
        TextDecoder.decode(byteArrayOf(), 118) + channel

    // The same reference returns true at once. Otherwise, other must be a FeatureSwitches with all
    // fifteen fields equal; null or any other type gives false.
    override fun equals(other: Any?): Boolean
    {
        if (this !== other)
        {
            if (other is FeatureSwitches)
            {
                val that = other
                if (tool == that.tool && toolName == that.toolName && toolCode == that.toolCode && phone == that.phone && googleFlag == that.googleFlag && currency == that.currency && withdraw == that.withdraw && lottery == that.lottery && promoteFlag == that.promoteFlag && payKey == that.payKey && channel == that.channel && rEnable == that.rEnable && rEnable2 == that.rEnable2 && rReport == that.rReport && cEnable == that.cEnable)
                {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int
    {
        // i stays 0 and serves only as the hash of a null cEnable.
        var i = 0
        // Each nullable field hashes through Any?.hashCode, which gives 0 for null. The running
        // total is then multiplied by 31, with Int overflow wrapping. With every field null the
        // result is 0, and with only cEnable = "a" it is 97.
        val i1 = tool.hashCode() * 31
        val i2 = (i1 + toolName.hashCode()) * 31
        val i3 = (i2 + toolCode.hashCode()) * 31
        val i4 = (i3 + phone.hashCode()) * 31
        val i5 = (i4 + googleFlag.hashCode()) * 31
        val i6 = (i5 + currency.hashCode()) * 31
        val i7 = (i6 + withdraw.hashCode()) * 31
        val i8 = (i7 + lottery.hashCode()) * 31
        val i9 = (i8 + promoteFlag.hashCode()) * 31
        val i10 = (i9 + payKey.hashCode()) * 31
        val i11 = (i10 + channel.hashCode()) * 31
        val i12 = (i11 + rEnable.hashCode()) * 31
        val i13 = (i12 + rEnable2.hashCode()) * 31
        val i14 = (i13 + rReport.hashCode()) * 31
        return i14 + (cEnable?.hashCode() ?: i)
    }
}
