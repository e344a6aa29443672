package app.step.cache

import app.chat.ChatItem

/**
 * Represents a data class `IndexFlag` that implements the interface `ChatItem`.
 *
 * @property index The index value.
 * @property flag The flag value.
 */
data class IndexFlag(
    var index: Int,
    var flag: Boolean
) : ChatItem {
    /**
     * Returns the index value of this instance.
     *
     * @return The index value as an integer.
     */
    override fun itemIndex() = index

    override fun toString(): String {
        val builder = StringBuilder()
            .append(e.h.b.a.a.a.a(byteArrayOf(), 71)).append(index)
            .append(r.a.a.a.b.j.a.V(byteArrayOf(), 100)).append(flag)
        return e.h.c.a.a.r(byteArrayOf(), 155, builder)
    }
}
