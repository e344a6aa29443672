/*
 * Picks the binder class for a FeedItem that its caption did not match. An item with more than one
 * action goes to MultiImageAdapter. Otherwise a boolean read from Config, under a key built from a
 * byte array, chooses ArticleAdapter when true and VideoAdapter when false.
 */
package app.ui.gallery.adapter

import app.di2.FeedItem
import core.config.Config
import com.drakeet.multitype.ItemViewBinder
import kotlin.reflect.KClass

class ItemRouter {
    fun resolveTargetClass(multiItem: FeedItem): KClass<out ItemViewBinder<FeedItem, *>> {
        return if (multiItem.actions.size > 1) {
            MultiImageAdapter::class
        } else {
            // Decode the flag key in place
            val keyBytes = byteArrayOf()
            // Goes from the last byte down to index 1 and XORs each byte with the byte before it;
            // index 0 is then XORed with 176 alone.
            for (index in keyBytes.size - 1 downTo 1) {
                keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
            }
            if (keyBytes.isNotEmpty()) keyBytes[0] = (176 xor keyBytes[0].toInt()).toByte()
            if (Config.getBoolean(String(keyBytes, Charsets.UTF_8), false)) {
                ArticleAdapter::class
            } else {
                VideoAdapter::class
            }
        }
    }
}
