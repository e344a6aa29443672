/*
 * Carries the parameters of one popup scene, meaning the scene type, a secondary flag, four step
 * ad names, origin page, flow key, an ad flag and extra string pairs, between components as a
 * Parcelable. writeToParcel and CREATOR must handle the same fields in the same order. minCount
 * and maxCount are not parceled; init recomputes them from the current online feed config whenever
 * an instance is built.
 */
package popup.flow

import android.os.Parcel
import android.os.Parcelable
import app.codec.strings.OnlineConfig
import strings.alt.AltTextDecoder
import strings.decode.TextDecoder
import strings.format.MessageFormatter

/**
 * 弹窗场景参数
 */
data class PopupParams(
    val type: Int,
    val isSecondary: Boolean
) : Parcelable {

    /**
     * Only type and isSecondary are constructor properties, so the generated equals, hashCode and
     * copy ignore these body fields.
     */
    var stepAd1: String? = null
    var stepAd2: String? = null
    var stepAd3: String? = null
    var stepAd4: String? = null
    @JvmField
    var fromPage: String = ""
    @JvmField
    var flowKey: String = ""
    var adEnabled: Boolean = false
    var extras: Map<String, String>? = null

    var minCount: Int
    var maxCount: Int

    init {
        // Falls back to 3 when there is no feed config or no column count.
        minCount = OnlineConfig.getCurrentConfig().feedConfig?.columnCount ?: 3
        // The max count is a string; "8" gives 8, while null or "abc" gives 5.
        maxCount = OnlineConfig.getCurrentConfig().feedConfig?.maxCount?.toIntOrNull() ?: 5
    }

    fun buildParams(): Map<String, String> {
        // Copies extras into a new mutable map, or starts an empty insertion-ordered one when
        // extras is null.
        val result: MutableMap<String, String> = extras?.toMutableMap() ?: LinkedHashMap()
        // The flow key is written last, so it replaces any extras entry under the same key.
        result[TextDecoder.decode(byteArrayOf(), 86)] = flowKey
        return result
    }

    fun setFlowKey(key: String) {
        flowKey = key
    }

    fun setFromPage(page: String) {
        fromPage = page
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        // Booleans are stored as 1 or 0 and read back as "not zero".
        dest.writeInt(if (isSecondary) 1 else 0)
        dest.writeString(stepAd1)
        dest.writeString(stepAd2)
        dest.writeString(stepAd3)
        dest.writeString(stepAd4)
        dest.writeString(fromPage)
        dest.writeString(flowKey)
        dest.writeInt(if (adEnabled) 1 else 0)
        // The map goes last; createFromParcel reads it last as well.
        dest.writeMap(extras)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 127)).append(type)
            .append(AltTextDecoder.decode(byteArrayOf(), 196)).append(isSecondary)
        return MessageFormatter.appendDecodedToString(byteArrayOf(-90), 143, builder)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopupParams> = object : Parcelable.Creator<PopupParams> {
            override fun createFromParcel(source: Parcel): PopupParams {
                // Arguments are evaluated left to right, so type is read before the secondary
                // flag, as they were written.
                return PopupParams(source.readInt(), source.readInt() != 0).apply {
                    stepAd1 = source.readString()
                    stepAd2 = source.readString()
                    stepAd3 = source.readString()
                    stepAd4 = source.readString()
                    // A null string read from the parcel becomes an empty string, keeping these
                    // fields non-null.
                    fromPage = source.readString() ?: ""
                    flowKey = source.readString() ?: ""
                    adEnabled = source.readInt() != 0
                    @Suppress("UNCHECKED_CAST")
                    extras = source.readHashMap(PopupParams::class.java.classLoader) as Map<String, String>?
                }
            }

            override fun newArray(size: Int): Array<PopupParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
