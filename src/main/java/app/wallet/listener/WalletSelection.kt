/*
 * Pairs a TaskRecord with a mutable selected flag, which ItemClickListener rewrites so that only
 * the tapped entry is true.
 */
package app.wallet.listener

import app.message.data.TaskRecord
import app.strings.TextDecoder
import app.strings.format.MessageFormatter

data class WalletSelection(var wallet: TaskRecord, var selected: Boolean) {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 21)).append(wallet)
            .append(TextDecoder.decode(byteArrayOf(), 31)).append(selected)
        return MessageFormatter.finishToStringAlt(byteArrayOf(-54), 227, builder)
    }
}
