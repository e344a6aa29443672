/*
 * Picks values at random in proportion to integer weights. add stores each weight on its entry and
 * adds it to a running total, and pickEntry rolls within that total and walks the entries to find
 * where the roll lands.
 */
package app.core

import android.content.res.Resources
import app.encoding.ByteStringDecoder
import app.format.MessageFormatter
import java.util.ArrayList
import java.util.Random

class WeightedPool<T> {

    private val entries = ArrayList<WeightedEntry<T>>(8)
    private var totalWeight = 0
    /**
     * Seeded from the clock and created only on the first pick.
     */
    private val random by lazy { Random(System.currentTimeMillis()) }

    fun add(entry: WeightedEntry<T>, weight: Int): WeightedPool<T> {
        // Ignoring non-positive weights keeps the total above zero whenever the list has entries.
        if (weight <= 0) return this
        entry.weight = weight
        totalWeight += weight
        entries += entry
        return this
    }

    // Walks the entries from the last one, subtracting weights until the roll falls inside one.
    fun pickEntry() = if (entries.isEmpty()) throw Resources.NotFoundException(ByteStringDecoder.decode(byteArrayOf(), 56)) else {
        // Example: add A with weight 1, then B with weight 3. Rolls 0 to 2 fall below B's weight
        // and pick B. Roll 3 drops to 0 after B and picks A.
        var remainingWeight = random.nextInt(totalWeight)
        (entries.lastIndex downTo 0).firstOrNull {
            entries[it].let {
                if (remainingWeight < it.weight) return@firstOrNull true
                remainingWeight -= it.weight
            }
            false
        }?.let { entries[it] } ?: entries.last()
    }

    fun pickValue() = pickEntry().value


    class WeightedEntry<T>(val value: T) {

        var weight: Int = 0

        /**
         * Equality and hashing use only the value and ignore the weight.
         */
        override fun equals(other: Any?): Boolean = this === other || (other is WeightedEntry<*>
                && value == other.value)

        override fun hashCode(): Int = value?.hashCode() ?: 0

        override fun toString(): String = MessageFormatter.build(
            byteArrayOf(23),
            62,
            StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 242)).append(value)
        )
    }

}
