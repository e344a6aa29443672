/*
 * Holds one wallet row: an icon resource, a title, an optional subtitle and the Runnable to run
 * for it.
 */
package app.wallet.item

import androidx.annotation.DrawableRes
import app.strings.TextDecoder
import app.strings.alt.AltTextDecoder
import app.strings.format.MessageFormatter

data class WalletItem(
    @DrawableRes val iconRes: Int,
    val title: String,
    val subtitle: String?,
    val action: Runnable
) {

    /**
     * Appends every field after its own decoded fragment, then lets MessageFormatter finish the
     * text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(AltTextDecoder.decode(byteArrayOf(), 194)).append(iconRes)
            .append(TextDecoder.decode(byteArrayOf(), 20)).append(title)
            .append(TextDecoder.decode(byteArrayOf(), 2)).append(subtitle)
            .append(TextDecoder.decode(byteArrayOf(), 1)).append(action)
        return MessageFormatter.finishToString(byteArrayOf(), 49, builder)
    }
}
