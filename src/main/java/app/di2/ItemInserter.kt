/*
 * Inserts each item from FeedViewModel.restoreScroll into the view model's items at a fixed index,
 * given as the pending scroll target. It logs, copies the current list, inserts, and publishes the
 * copy as a Success.
 */
package app.di2

import app.lock.task.DiagnosticsConfig
import app.clean.model.Resource
import io.reactivex.rxjava3.functions.Consumer

class ItemInserter(val callback: FeedViewModel, val labelRes: Int) : Consumer<FeedItem> {

    override fun accept(feedItem: FeedItem) {
            val logger = DiagnosticsConfig.instance.getForegroundLogger()
            // each byte is XOR-ed with its predecessor, the first one with a fixed key
            val messageBytes = byteArrayOf()
            for (k in messageBytes.size - 1 downTo 1) {
                messageBytes[k] = (messageBytes[k].toInt() xor messageBytes[k - 1].toInt()).toByte()
            }
            if (messageBytes.isNotEmpty()) messageBytes[0] = (messageBytes[0].toInt() xor 57).toByte()
            logger.debug(String(messageBytes, Charsets.UTF_8))
            val currentResource = callback.items.getValue()
            // The non-null assertion throws NullPointerException if items holds no value.
            val currentList = currentResource!!.data ?: emptyList()
            val newList = currentList.toMutableList()

            // Inserts only within the list: with five items, index 3 inserts and index 5 does not,
            // yet a Success is published either way.
            if (labelRes < newList.size) {
                newList.add(labelRes, feedItem)
            }


            callback.items.setValue(Resource.Success(newList))
    }
}
