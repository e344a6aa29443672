/*
 * Holds a mutable key/value string pair; its companion provides shared default strings, such as
 * the key RewardObserver writes into a slot.
 */
package app.step.cache

/**
 * A mutable pair of strings.
 */
class CacheSlot(
    var key: String,
    var value: String
) {
    companion object {
        @JvmField
        val defaultKey: String = e.h.b.a.a.a.a(byteArrayOf(), 129)

        @JvmField
        val defaultTag: String = r.a.a.a.b.j.a.V(byteArrayOf(), 132)

        @JvmField
        val emptyValue: String = e.h.b.a.a.a.a(byteArrayOf(), 0)
    }
}
