/*
 * Builds a text summary of an AdConfig's identity and message fields, each preceded by a decoded
 * label.
 */
package app.config.model

import app.helper.bytes.codec.strings.ByteStringDecoder
import runtime.support.strings.codec.bytes.text.TextDecoder

class AdConfigPrinter(val adConfig: AdConfig)
{
    override fun toString(): String
    {

        // Every nullable field is replaced by an empty string, so no "null" text appears. Commas
        // follow listMsg and extraCode, and the summary ends with ')'. Unlike AdConfig.toString,
        // it leaves out sdkType and the news fields.
        return StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 74)).append(adConfig.appId ?: "")
            .append(ByteStringDecoder.decode(byteArrayOf(), 30)).append(adConfig.code ?: "")
            .append(TextDecoder.decode(byteArrayOf(), 47)).append(adConfig.appKey ?: "")
            .append(TextDecoder.decode(byteArrayOf(), 213)).append(adConfig.listMsg ?: "").append(',')
            .append(TextDecoder.decode(byteArrayOf(), 242)).append(adConfig.extraSdkKey ?: "")
            .append(ByteStringDecoder.decode(byteArrayOf(), 181)).append(adConfig.extraCode ?: "").append(',')
            .append(TextDecoder.decode(byteArrayOf(), 89)).append(adConfig.videoBack ?: "")
            .append(ByteStringDecoder.decode(byteArrayOf(), 111)).append(adConfig.videoBase ?: "")
            .append(TextDecoder.decode(byteArrayOf(), 107)).append(adConfig.relatedMsg ?: "").append(')').toString()
    }
}
