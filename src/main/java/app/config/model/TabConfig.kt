/*
 * Gson-mapped configuration of up to four tabs, each a nullable TabItem that stays null when its
 * key is absent. TabItem holds a tab's type and SDK identity. Its equality and hash use four of
 * its fields, and MessageFormatter finishes its text form.
 */
package app.config.model

import com.google.gson.annotations.SerializedName
import app.helper.bytes.codec.strings.ByteStringDecoder
import app.helper.text.format.MessageFormatter
import runtime.support.strings.codec.bytes.text.TextDecoder

class TabConfig
{
    @SerializedName("tab1") val homeTab: TabItem? = null
    @SerializedName("tab2") val secondTab: TabItem? = null
    @SerializedName("tab3") val thirdTab: TabItem? = null
    @SerializedName("tab4") val fourthTab: TabItem? = null

    companion object
    {
        // Decodes strings on class load; the results are not used.
        init
        {
            ByteStringDecoder.decode(byteArrayOf(), 224)
            TextDecoder.decode(byteArrayOf(), 122)
            TextDecoder.decode(byteArrayOf(), 123)
            ByteStringDecoder.decode(byteArrayOf(), 169)
            ByteStringDecoder.decode(byteArrayOf(), 31)
            ByteStringDecoder.decode(byteArrayOf(), 146)
        }
    }

    // Every TabItem field starts as an empty string and keeps that value when the JSON lacks the
    // key.
    class TabItem
    {
        @SerializedName("type") val type = ""
        @SerializedName("sdkType") val sdkType = ""
        @SerializedName("sdkAppid") val sdkAppId = ""
        @SerializedName("sdkCode") val sdkCode = ""
        @SerializedName("promoteld") val promoteId = ""

        // promoteId is left out here, as in equals, so items that differ only in promoteId are
        // equal and share a hash.
        override fun hashCode(): Int
        {
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppId.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean
        {
            // A non-TabItem, including null, falls through to Any's identity check, which is false
            // here because such an object cannot be this.
            if (other !is TabItem) return super.equals(other)

            return type == other.type && sdkType == other.sdkType && sdkAppId == other.sdkAppId && sdkCode == other.sdkCode
        }

        override fun toString(): String
        {
            val builder = StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 177)).append(type)
                .append(TextDecoder.decode(byteArrayOf(), 95)).append(sdkType)
                .append(ByteStringDecoder.decode(byteArrayOf(), 26)).append(sdkAppId)
                .append(TextDecoder.decode(byteArrayOf(), 125)).append(sdkCode)
                .append(TextDecoder.decode(byteArrayOf(), 248)).append(promoteId)
            // The assembled builder goes to MessageFormatter.appendAndBuild, whose result is
            // returned. promoteId appears in this text even though equality ignores it.
            return MessageFormatter.appendAndBuild(byteArrayOf(), 199, builder)
        }
    }
}
