/*
 * Maps a fixed set of input strings to texts rebuilt from byte arrays held in the code, and
 * returns null for any other input. Loading the object first runs a batch of TextDecoder and
 * ByteStringDecoder calls whose results are dropped; after that, decode is the entry point. decode
 * dispatches on the input's hashCode through three nested when blocks and confirms a hit by
 * comparing against a string that one of those two decoders builds during the call. It then
 * reverses a chained XOR over a fresh byte array and reads the result as UTF-8. Calls share no
 * state, because every branch works on its own local array and key.
 */
package app.codec.strings

import app.codec.bytes.ByteStringDecoder
import app.codec.text.TextDecoder
import kotlin.experimental.xor

/**
 * As a Kotlin object there is one instance per class loader, created on first access; that
 * creation runs the init block below before decode can execute.
 */
object StringDecoder {

    /**
     * Runs during object initialization, which the JVM performs once under its
     * class-initialization lock, so concurrent first callers wait for it to finish. If any call
     * here throws, the first access fails with ExceptionInInitializerError and later accesses fail
     * too.
     */
    init {
        // Decoded once when the object is loaded; the results are not kept.
        ByteStringDecoder.decode(byteArrayOf(), 171)
        // Calls run in the order written, top to bottom; each passes a byte array and an Int, and
        // whatever the callee does with them happens here and nowhere else in this object.
        TextDecoder.decode(byteArrayOf(32), 70)
        TextDecoder.decode(byteArrayOf(-65), 216)
        TextDecoder.decode(byteArrayOf(-65), 215)
        // Several ByteStringDecoder calls in this batch pass an empty array, so only their Int
        // argument differs from one call to the next.
        ByteStringDecoder.decode(byteArrayOf(), 126)
        TextDecoder.decode(byteArrayOf(33), 75)
        TextDecoder.decode(byteArrayOf(20), 127)
        TextDecoder.decode(byteArrayOf(-54), 166)
        TextDecoder.decode(byteArrayOf(42), 71)
        TextDecoder.decode(byteArrayOf(-53), 165)
        TextDecoder.decode(byteArrayOf(10), 101)
        TextDecoder.decode(byteArrayOf(105), 25)
        TextDecoder.decode(byteArrayOf(-25), 150)
        ByteStringDecoder.decode(byteArrayOf(), 149)
        ByteStringDecoder.decode(byteArrayOf(), 124)
        TextDecoder.decode(byteArrayOf(-19), 153)
        TextDecoder.decode(byteArrayOf(99), 22)
        TextDecoder.decode(byteArrayOf(22), 96)
        ByteStringDecoder.decode(byteArrayOf(), 39)
        TextDecoder.decode(byteArrayOf(53), 77)
        TextDecoder.decode(byteArrayOf(68), 61)
        TextDecoder.decode(byteArrayOf(-5), 129)
        ByteStringDecoder.decode(byteArrayOf(), 184)
        ByteStringDecoder.decode(byteArrayOf(), 103)
        // TextDecoder is also given empty arrays in a few calls, here and further down.
        TextDecoder.decode(byteArrayOf(), 149)
        ByteStringDecoder.decode(byteArrayOf(), 144)
        ByteStringDecoder.decode(byteArrayOf(), 85)
        TextDecoder.decode(byteArrayOf(15, 62), 105)
        ByteStringDecoder.decode(byteArrayOf(), 190)
        // Byte literals may be negative, such as -103 and -88, because Byte is signed and spans
        // -128 to 127; values outside that range would not compile in byteArrayOf.
        TextDecoder.decode(byteArrayOf(-103, -88), 241)
        TextDecoder.decode(byteArrayOf(-51, -4), 164)
        ByteStringDecoder.decode(byteArrayOf(), 236)
        TextDecoder.decode(byteArrayOf(), 71)
        ByteStringDecoder.decode(byteArrayOf(), 131)
        ByteStringDecoder.decode(byteArrayOf(), 100)
        ByteStringDecoder.decode(byteArrayOf(), 225)
        ByteStringDecoder.decode(byteArrayOf(), 155)
        // Same arguments as the call just above, so ByteStringDecoder.decode runs twice with
        // identical input.
        ByteStringDecoder.decode(byteArrayOf(), 155)
        TextDecoder.decode(byteArrayOf(), 31)
        ByteStringDecoder.decode(byteArrayOf(), 63)
        ByteStringDecoder.decode(byteArrayOf(), 187)
        TextDecoder.decode(byteArrayOf(-47, -28), 176)
        ByteStringDecoder.decode(byteArrayOf(), 9)
        TextDecoder.decode(byteArrayOf(), 72)
        ByteStringDecoder.decode(byteArrayOf(), 217)
        // Last call of the batch; once it returns without throwing, initialization completes and
        // decode becomes callable.
        ByteStringDecoder.decode(byteArrayOf(), 212)
    }

    /**
     * Returns the text stored for a known key, or null for any other key.
     * Each entry undoes a chained XOR from the last byte down, then unmasks the first byte.
     */
    fun decode(s: String): String? {
        // Declared without a value; Kotlin's definite-assignment check accepts this because every
        // branch that reads key assigns it first, and the path to return null never reads it.
        var key: Byte
        // Every matching branch overwrites this before the loop reads it; the null path never
        // reads it.
        var start = 0
        // String.hashCode is computed from the characters, so equal strings always share a hash
        // and each case narrows the input to one candidate; different strings can collide, so
        // every case still checks equality before decoding. A hash that hits a case but fails its
        // check leaves this when without trying the else branch, and control drops to return null.
        when (s.hashCode()) {
            // Within one when, only the first case whose value equals the hash runs; this block
            // covers 3056 through 3064.
            3056 -> {
                // The comparison string is produced by TextDecoder at call time and not cached, so
                // each decode call that reaches this test makes one TextDecoder call.
                if (s == TextDecoder.decode(byteArrayOf(), 78)) {
                    // start caps how far the XOR chain is undone: the loop runs from index min(9,
                    // lastIndex) down to 1, so an array of ten or fewer bytes is processed in full
                    // and a longer one keeps bytes past index 9 as stored.
                    start = 9
                    // byteArrayOf allocates a new array every time this line runs, so rewriting it
                    // in place cannot affect other calls or threads.
                    val bytes = byteArrayOf()
                    // bytes.size - 1 is the last index, which keeps the loop inside the array. For
                    // an empty array it is -1, minOf gives -1, and the descending range -1 downTo
                    // 1 has no elements, so the body never runs. For three bytes with start 9 the
                    // range is 2 downTo 1.
                    for (i in minOf(start, bytes.size - 1) downTo 1) {
                        // Walking downward means bytes[i - 1] still holds its stored value when
                        // read. Example: [5, 3, 6] gives i = 2: 6 xor 3 = 5, then i = 1: 3 xor 5 =
                        // 6, ending as [5, 6, 5]; walking upward would XOR with already rewritten
                        // values and end as [5, 6, 0].
                        bytes[i] = bytes[i] xor bytes[i - 1]
                    }
                    // Read after the loop, since index 0 is the one byte the loop never rewrites;
                    // getOrElse supplies 0 instead of throwing when the array is empty.
                    var first = bytes.getOrElse(0) { 0 }
                    // -106 has the bit pattern 0x96, so XOR with it flips bits 7, 4, 2 and 1 of
                    // the first byte.
                    key = -106
                    // The guard avoids writing index 0 of an empty array. Example: a first byte of
                    // 0x10 (16) xor -106 gives the pattern 0x86, stored as the Byte -122.
                    if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                    // A UTF-8 character may span several bytes; sequences that are not valid UTF-8
                    // become the replacement character U+FFFD rather than raising an error.
                    return String(bytes, Charsets.UTF_8)
                }
            }

            // Same steps as the 3056 case with its own limit and key; with start 3, at most
            // indices 3, 2 and 1 are rewritten, and bytes from index 4 on keep their stored
            // values.
            3057 -> {
                // The equality test is String.equals, so it matches only the exact same character
                // sequence, case included.
                if (s == TextDecoder.decode(byteArrayOf(), 148)) {
                    start = 3
                    val bytes = byteArrayOf()
                    for (i in minOf(start, bytes.size - 1) downTo 1) {
                        bytes[i] = bytes[i] xor bytes[i - 1]
                    }
                    var first = bytes.getOrElse(0) { 0 }
                    // Key 14 is positive, so XOR leaves the sign bit of the first byte unchanged,
                    // whereas a negative key such as -106 flips it.
                    key = 14
                    if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                    return String(bytes, Charsets.UTF_8)
                }
            }

            3058 -> {
                // TextDecoder gets a two-byte array here; only the String it returns matters, as
                // the right-hand side of the equality test.
                if (s == TextDecoder.decode(byteArrayOf(25, 42), 120)) {
                    start = 3
                    val bytes = byteArrayOf()
                    for (i in minOf(start, bytes.size - 1) downTo 1) {
                        bytes[i] = bytes[i] xor bytes[i - 1]
                    }
                    var first = bytes.getOrElse(0) { 0 }
                    // Only byte 0 is combined with this key; bytes 1 onward depend solely on their
                    // stored left neighbour, so changing the key changes nothing past the first
                    // byte.
                    key = -44
                    if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                    return String(bytes, Charsets.UTF_8)
                }
            }

            3059 -> {
                // This candidate comes from ByteStringDecoder rather than TextDecoder; either way
                // the comparison is made against its returned String.
                if (s == ByteStringDecoder.decode(byteArrayOf(), 79)) {
                    // With start 5, an array of length 4 uses the range min(5, 3) = 3 downTo 1,
                    // while one of length 10 uses 5 downTo 1 and leaves indices 6 to 9 as stored.
                    start = 5
                    val bytes = byteArrayOf()
                    for (i in minOf(start, bytes.size - 1) downTo 1) {
                        bytes[i] = bytes[i] xor bytes[i - 1]
                    }
                    var first = bytes.getOrElse(0) { 0 }
                    key = -67
                    if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                    return String(bytes, Charsets.UTF_8)
                }
            }

            3060 -> {
                if (s == ByteStringDecoder.decode(byteArrayOf(), 41)) {
                    // start 4 caps the chain at index 4; a two-byte array is handled by the single
                    // step i = 1.
                    start = 4
                    val bytes = byteArrayOf()
                    for (i in minOf(start, bytes.size - 1) downTo 1) {
                        bytes[i] = bytes[i] xor bytes[i - 1]
                    }
                    var first = bytes.getOrElse(0) { 0 }
                    // Key 78 is 0x4E, so a first byte of 0x4E would become 0, which UTF-8 reads as
                    // the NUL character inside the string rather than as an end marker.
                    key = 78
                    if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                    return String(bytes, Charsets.UTF_8)
                }
            }

            3061 -> {
                if (s == TextDecoder.decode(byteArrayOf(81, 103), 48)) {
                    start = 5
                    val bytes = byteArrayOf()
                    for (i in minOf(start, bytes.size - 1) downTo 1) {
                        bytes[i] = bytes[i] xor bytes[i - 1]
                    }
                    var first = bytes.getOrElse(0) { 0 }
                    // Key 20 is 0x14 and flips only bits 4 and 2 of the first byte.
                    key = 20
                    if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                    return String(bytes, Charsets.UTF_8)
                }
            }

            3062 -> {
                // Both array elements are negative Byte literals; the comparison again depends
                // only on the String TextDecoder returns.
                if (s == TextDecoder.decode(byteArrayOf(-125, -76), 226)) {
                    start = 5
                    val bytes = byteArrayOf()
                    for (i in minOf(start, bytes.size - 1) downTo 1) {
                        bytes[i] = bytes[i] xor bytes[i - 1]
                    }
                    var first = bytes.getOrElse(0) { 0 }
                    key = 93
                    if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                    return String(bytes, Charsets.UTF_8)
                }
            }

            3063 -> {
                if (s == TextDecoder.decode(byteArrayOf(-117, -77), 234)) {
                    // start 6 lets the chain reach index 6, so up to seven bytes, indices 0 to 6,
                    // are decoded from their stored form.
                    start = 6
                    val bytes = byteArrayOf()
                    for (i in minOf(start, bytes.size - 1) downTo 1) {
                        bytes[i] = bytes[i] xor bytes[i - 1]
                    }
                    var first = bytes.getOrElse(0) { 0 }
                    // -46 is the pattern 0xD2; XOR with it sets or clears the sign bit of byte 0
                    // depending on its stored value.
                    key = -46
                    if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                    return String(bytes, Charsets.UTF_8)
                }
            }

            3064 -> {
                if (s == ByteStringDecoder.decode(byteArrayOf(), 80)) {
                    // With start 8 and a nine-byte array, min(8, 8) = 8, so the whole array goes
                    // through the chain.
                    start = 8
                    val bytes = byteArrayOf()
                    for (i in minOf(start, bytes.size - 1) downTo 1) {
                        bytes[i] = bytes[i] xor bytes[i - 1]
                    }
                    var first = bytes.getOrElse(0) { 0 }
                    key = 54
                    if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                    return String(bytes, Charsets.UTF_8)
                }
            }

            else -> when (s.hashCode()) {
                // Reached only when the hash is none of 3056 through 3064; calling s.hashCode
                // again is cheap, since String caches a nonzero hash after computing it once.
                3087 -> {
                    // A hash of 3087 that fails this comparison returns null; the third block
                    // below is not tried.
                    if (s == TextDecoder.decode(byteArrayOf(), 212)) {
                        start = 7
                        val bytes = byteArrayOf()
                        for (i in minOf(start, bytes.size - 1) downTo 1) {
                            bytes[i] = bytes[i] xor bytes[i - 1]
                        }
                        var first = bytes.getOrElse(0) { 0 }
                        key = 69
                        if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                        return String(bytes, Charsets.UTF_8)
                    }
                }

                3088 -> {
                    // The Int argument 131 also appears in the init batch; each call here still
                    // runs afresh, since nothing from init is stored.
                    if (s == ByteStringDecoder.decode(byteArrayOf(), 131)) {
                        start = 4
                        val bytes = byteArrayOf()
                        for (i in minOf(start, bytes.size - 1) downTo 1) {
                            bytes[i] = bytes[i] xor bytes[i - 1]
                        }
                        var first = bytes.getOrElse(0) { 0 }
                        key = 70
                        if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                        return String(bytes, Charsets.UTF_8)
                    }
                }

                3118 -> {
                    if (s == ByteStringDecoder.decode(byteArrayOf(), 118)) {
                        // start 11 allows the chain to reach index 11, twelve bytes in all;
                        // shorter arrays are bounded by their last index instead.
                        start = 11
                        val bytes = byteArrayOf()
                        for (i in minOf(start, bytes.size - 1) downTo 1) {
                            bytes[i] = bytes[i] xor bytes[i - 1]
                        }
                        var first = bytes.getOrElse(0) { 0 }
                        key = 112
                        if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                        return String(bytes, Charsets.UTF_8)
                    }
                }

                3119 -> {
                    if (s == TextDecoder.decode(byteArrayOf(), 194)) {
                        start = 3
                        val bytes = byteArrayOf()
                        for (i in minOf(start, bytes.size - 1) downTo 1) {
                            bytes[i] = bytes[i] xor bytes[i - 1]
                        }
                        var first = bytes.getOrElse(0) { 0 }
                        // -59 is the pattern 0xC5, flipping bits 7, 6, 2 and 0 of the first byte.
                        key = -59
                        if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                        return String(bytes, Charsets.UTF_8)
                    }
                }

                3149 -> {
                    if (s == ByteStringDecoder.decode(byteArrayOf(), 253)) {
                        // Two different branches may share a start value, as 3087 and 3149 both
                        // use 7; start is set per branch and carries nothing between calls.
                        start = 7
                        val bytes = byteArrayOf()
                        for (i in minOf(start, bytes.size - 1) downTo 1) {
                            bytes[i] = bytes[i] xor bytes[i - 1]
                        }
                        var first = bytes.getOrElse(0) { 0 }
                        key = 121
                        if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                        return String(bytes, Charsets.UTF_8)
                    }
                }

                3150 -> {
                    if (s == TextDecoder.decode(byteArrayOf(-100, -82), 248)) {
                        start = 3
                        val bytes = byteArrayOf()
                        for (i in minOf(start, bytes.size - 1) downTo 1) {
                            bytes[i] = bytes[i] xor bytes[i - 1]
                        }
                        var first = bytes.getOrElse(0) { 0 }
                        key = 47
                        if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                        return String(bytes, Charsets.UTF_8)
                    }
                }

                3180 -> {
                    if (s == ByteStringDecoder.decode(byteArrayOf(), 43)) {
                        start = 6
                        val bytes = byteArrayOf()
                        for (i in minOf(start, bytes.size - 1) downTo 1) {
                            bytes[i] = bytes[i] xor bytes[i - 1]
                        }
                        var first = bytes.getOrElse(0) { 0 }
                        // Key 93 also serves the 3062 and 3428 branches; keys are chosen per
                        // branch and may repeat.
                        key = 93
                        if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                        return String(bytes, Charsets.UTF_8)
                    }
                }

                3181 -> {
                    if (s == TextDecoder.decode(byteArrayOf(), 151)) {
                        start = 3
                        val bytes = byteArrayOf()
                        for (i in minOf(start, bytes.size - 1) downTo 1) {
                            bytes[i] = bytes[i] xor bytes[i - 1]
                        }
                        var first = bytes.getOrElse(0) { 0 }
                        key = 59
                        if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                        return String(bytes, Charsets.UTF_8)
                    }
                }

                3211 -> {
                    if (s == TextDecoder.decode(byteArrayOf(-59, -12), 163)) {
                        // start 14 is the largest limit in this method; arrays of up to fifteen
                        // bytes are decoded in full.
                        start = 14
                        val bytes = byteArrayOf()
                        for (i in minOf(start, bytes.size - 1) downTo 1) {
                            bytes[i] = bytes[i] xor bytes[i - 1]
                        }
                        var first = bytes.getOrElse(0) { 0 }
                        key = 40
                        if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                        return String(bytes, Charsets.UTF_8)
                    }
                }

                3212 -> {
                    if (s == TextDecoder.decode(byteArrayOf(), 199)) {
                        start = 4
                        val bytes = byteArrayOf()
                        for (i in minOf(start, bytes.size - 1) downTo 1) {
                            bytes[i] = bytes[i] xor bytes[i - 1]
                        }
                        var first = bytes.getOrElse(0) { 0 }
                        // Key 6 flips only bits 2 and 1 of byte 0, so a stored first byte of 0x41
                        // would become 0x47.
                        key = 6
                        if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                        return String(bytes, Charsets.UTF_8)
                    }
                }

                3242 -> {
                    if (s == ByteStringDecoder.decode(byteArrayOf(), 104)) {
                        start = 11
                        val bytes = byteArrayOf()
                        for (i in minOf(start, bytes.size - 1) downTo 1) {
                            bytes[i] = bytes[i] xor bytes[i - 1]
                        }
                        var first = bytes.getOrElse(0) { 0 }
                        // -43 is the pattern 0xD5; as with every negative key, byte 0's sign bit
                        // is flipped.
                        key = -43
                        if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                        return String(bytes, Charsets.UTF_8)
                    }
                }

                3243 -> {
                    if (s == ByteStringDecoder.decode(byteArrayOf(), 51)) {
                        start = 3
                        val bytes = byteArrayOf()
                        for (i in minOf(start, bytes.size - 1) downTo 1) {
                            bytes[i] = bytes[i] xor bytes[i - 1]
                        }
                        var first = bytes.getOrElse(0) { 0 }
                        key = -18
                        if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                        return String(bytes, Charsets.UTF_8)
                    }
                }

                3273 -> {
                    if (s == TextDecoder.decode(byteArrayOf(-60, -11), 172)) {
                        // With start 13 and a five-byte array the range is min(13, 4) = 4 downTo
                        // 1, touching every byte after index 0.
                        start = 13
                        val bytes = byteArrayOf()
                        for (i in minOf(start, bytes.size - 1) downTo 1) {
                            bytes[i] = bytes[i] xor bytes[i - 1]
                        }
                        var first = bytes.getOrElse(0) { 0 }
                        key = 29
                        if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                        return String(bytes, Charsets.UTF_8)
                    }
                }

                3304 -> {
                    if (s == TextDecoder.decode(byteArrayOf(-38, -21), 179)) {
                        start = 14
                        val bytes = byteArrayOf()
                        for (i in minOf(start, bytes.size - 1) downTo 1) {
                            bytes[i] = bytes[i] xor bytes[i - 1]
                        }
                        var first = bytes.getOrElse(0) { 0 }
                        key = -37
                        if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                        return String(bytes, Charsets.UTF_8)
                    }
                }

                3335 -> {
                    if (s == ByteStringDecoder.decode(byteArrayOf(), 116)) {
                        start = 9
                        val bytes = byteArrayOf()
                        for (i in minOf(start, bytes.size - 1) downTo 1) {
                            bytes[i] = bytes[i] xor bytes[i - 1]
                        }
                        var first = bytes.getOrElse(0) { 0 }
                        // -79 is the pattern 0xB1, flipping bits 7, 5, 4 and 0 of the first byte.
                        key = -79
                        if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                        return String(bytes, Charsets.UTF_8)
                    }
                }

                3366 -> {
                    if (s == ByteStringDecoder.decode(byteArrayOf(), 33)) {
                        start = 4
                        val bytes = byteArrayOf()
                        for (i in minOf(start, bytes.size - 1) downTo 1) {
                            bytes[i] = bytes[i] xor bytes[i - 1]
                        }
                        var first = bytes.getOrElse(0) { 0 }
                        key = 16
                        if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                        return String(bytes, Charsets.UTF_8)
                    }
                }

                3397 -> {
                    if (s == ByteStringDecoder.decode(byteArrayOf(), 203)) {
                        // start 2 is the smallest limit here: at most indices 2 and 1 are
                        // rewritten, so a four-byte array keeps index 3 as stored.
                        start = 2
                        val bytes = byteArrayOf()
                        for (i in minOf(start, bytes.size - 1) downTo 1) {
                            bytes[i] = bytes[i] xor bytes[i - 1]
                        }
                        var first = bytes.getOrElse(0) { 0 }
                        // -122 is the pattern 0x86; the same key is used again in the 118 case
                        // below.
                        key = -122
                        if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                        return String(bytes, Charsets.UTF_8)
                    }
                }

                3428 -> {
                    if (s == ByteStringDecoder.decode(byteArrayOf(), 168)) {
                        start = 6
                        val bytes = byteArrayOf()
                        for (i in minOf(start, bytes.size - 1) downTo 1) {
                            bytes[i] = bytes[i] xor bytes[i - 1]
                        }
                        var first = bytes.getOrElse(0) { 0 }
                        key = 93
                        if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                        return String(bytes, Charsets.UTF_8)
                    }
                }

                else -> when (s.hashCode()) {
                    // Third block, reached only when the hash matched no case in either block
                    // above; its cases run from 101 through 122 in steps of one.
                    101 -> {
                        // As in every case, a hit on the hash alone is not enough; the String
                        // built by TextDecoder must equal s.
                        if (s == TextDecoder.decode(byteArrayOf(63), 90)) {
                            start = 8
                            val bytes = byteArrayOf()
                            for (i in minOf(start, bytes.size - 1) downTo 1) {
                                bytes[i] = bytes[i] xor bytes[i - 1]
                            }
                            var first = bytes.getOrElse(0) { 0 }
                            key = 57
                            if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                            return String(bytes, Charsets.UTF_8)
                        }
                    }

                    102 -> {
                        if (s == ByteStringDecoder.decode(byteArrayOf(), 109)) {
                            // start 11: a twelve-byte array is processed from index 11 down to 1,
                            // and a thirteenth byte at index 12 would keep its stored value.
                            start = 11
                            val bytes = byteArrayOf()
                            for (i in minOf(start, bytes.size - 1) downTo 1) {
                                bytes[i] = bytes[i] xor bytes[i - 1]
                            }
                            var first = bytes.getOrElse(0) { 0 }
                            key = 55
                            if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                            return String(bytes, Charsets.UTF_8)
                        }
                    }

                    103 -> {
                        if (s == ByteStringDecoder.decode(byteArrayOf(), 253)) {
                            start = 13
                            val bytes = byteArrayOf()
                            for (i in minOf(start, bytes.size - 1) downTo 1) {
                                bytes[i] = bytes[i] xor bytes[i - 1]
                            }
                            var first = bytes.getOrElse(0) { 0 }
                            key = 89
                            if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                            return String(bytes, Charsets.UTF_8)
                        }
                    }

                    104 -> {
                        if (s == TextDecoder.decode(byteArrayOf(-82), 198)) {
                            start = 8
                            val bytes = byteArrayOf()
                            for (i in minOf(start, bytes.size - 1) downTo 1) {
                                bytes[i] = bytes[i] xor bytes[i - 1]
                            }
                            var first = bytes.getOrElse(0) { 0 }
                            // -92 is the pattern 0xA4, flipping bits 7, 5 and 2 of byte 0.
                            key = -92
                            if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                            return String(bytes, Charsets.UTF_8)
                        }
                    }

                    105 -> {
                        if (s == ByteStringDecoder.decode(byteArrayOf(), 229)) {
                            start = 10
                            val bytes = byteArrayOf()
                            for (i in minOf(start, bytes.size - 1) downTo 1) {
                                bytes[i] = bytes[i] xor bytes[i - 1]
                            }
                            var first = bytes.getOrElse(0) { 0 }
                            key = -86
                            if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                            return String(bytes, Charsets.UTF_8)
                        }
                    }

                    106 -> {
                        if (s == ByteStringDecoder.decode(byteArrayOf(), 90)) {
                            start = 8
                            val bytes = byteArrayOf()
                            for (i in minOf(start, bytes.size - 1) downTo 1) {
                                bytes[i] = bytes[i] xor bytes[i - 1]
                            }
                            var first = bytes.getOrElse(0) { 0 }
                            // Key 4 flips only bit 2 of the first byte, so a stored 0x65 would
                            // become 0x61.
                            key = 4
                            if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                            return String(bytes, Charsets.UTF_8)
                        }
                    }

                    107 -> {
                        if (s == ByteStringDecoder.decode(byteArrayOf(), 105)) {
                            start = 12
                            val bytes = byteArrayOf()
                            for (i in minOf(start, bytes.size - 1) downTo 1) {
                                bytes[i] = bytes[i] xor bytes[i - 1]
                            }
                            var first = bytes.getOrElse(0) { 0 }
                            // Key 77 is 0x4D; for example, a first byte of 0x20 becomes 0x6D.
                            key = 77
                            if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                            return String(bytes, Charsets.UTF_8)
                        }
                    }

                    108 -> {
                        if (s == TextDecoder.decode(byteArrayOf(118), 26)) {
                            start = 13
                            val bytes = byteArrayOf()
                            for (i in minOf(start, bytes.size - 1) downTo 1) {
                                bytes[i] = bytes[i] xor bytes[i - 1]
                            }
                            var first = bytes.getOrElse(0) { 0 }
                            key = -53
                            if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                            return String(bytes, Charsets.UTF_8)
                        }
                    }

                    109 -> {
                        if (s == TextDecoder.decode(byteArrayOf(76), 33)) {
                            start = 13
                            val bytes = byteArrayOf()
                            for (i in minOf(start, bytes.size - 1) downTo 1) {
                                bytes[i] = bytes[i] xor bytes[i - 1]
                            }
                            var first = bytes.getOrElse(0) { 0 }
                            // Key 39 is 0x27 and flips bits 5, 2, 1 and 0 of the first byte.
                            key = 39
                            if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                            return String(bytes, Charsets.UTF_8)
                        }
                    }

                    110 -> {
                        if (s == TextDecoder.decode(byteArrayOf(-93), 205)) {
                            start = 8
                            val bytes = byteArrayOf()
                            for (i in minOf(start, bytes.size - 1) downTo 1) {
                                bytes[i] = bytes[i] xor bytes[i - 1]
                            }
                            var first = bytes.getOrElse(0) { 0 }
                            key = 18
                            if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                            return String(bytes, Charsets.UTF_8)
                        }
                    }

                    111 -> {
                        if (s == TextDecoder.decode(byteArrayOf(73), 38)) {
                            start = 12
                            val bytes = byteArrayOf()
                            for (i in minOf(start, bytes.size - 1) downTo 1) {
                                bytes[i] = bytes[i] xor bytes[i - 1]
                            }
                            var first = bytes.getOrElse(0) { 0 }
                            key = 0
                            if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                            return String(bytes, Charsets.UTF_8)
                        }
                    }

                    112 -> {
                        if (s == TextDecoder.decode(byteArrayOf(37), 85)) {
                            start = 12
                            val bytes = byteArrayOf()
                            for (i in minOf(start, bytes.size - 1) downTo 1) {
                                bytes[i] = bytes[i] xor bytes[i - 1]
                            }
                            var first = bytes.getOrElse(0) { 0 }
                            // -27 is the pattern 0xE5; a first byte of 0x05 becomes 0xE0, stored
                            // as the Byte -32.
                            key = -27
                            if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                            return String(bytes, Charsets.UTF_8)
                        }
                    }

                    113 -> {
                        if (s == ByteStringDecoder.decode(byteArrayOf(), 100)) {
                            start = 10
                            val bytes = byteArrayOf()
                            for (i in minOf(start, bytes.size - 1) downTo 1) {
                                bytes[i] = bytes[i] xor bytes[i - 1]
                            }
                            var first = bytes.getOrElse(0) { 0 }
                            // Key 15 is 0x0F and flips only the low four bits, so the high four
                            // bits of byte 0 are kept.
                            key = 15
                            if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                            return String(bytes, Charsets.UTF_8)
                        }
                    }

                    114 -> {
                        if (s == ByteStringDecoder.decode(byteArrayOf(), 246)) {
                            // start 14: for a sixteen-byte array the range is 14 downTo 1, leaving
                            // index 15 as stored.
                            start = 14
                            val bytes = byteArrayOf()
                            for (i in minOf(start, bytes.size - 1) downTo 1) {
                                bytes[i] = bytes[i] xor bytes[i - 1]
                            }
                            var first = bytes.getOrElse(0) { 0 }
                            key = 88
                            if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                            return String(bytes, Charsets.UTF_8)
                        }
                    }

                    115 -> {
                        if (s == TextDecoder.decode(byteArrayOf(30), 109)) {
                            start = 11
                            val bytes = byteArrayOf()
                            for (i in minOf(start, bytes.size - 1) downTo 1) {
                                bytes[i] = bytes[i] xor bytes[i - 1]
                            }
                            var first = bytes.getOrElse(0) { 0 }
                            // -103 is the pattern 0x99, flipping bits 7, 4, 3 and 0 of the first
                            // byte.
                            key = -103
                            if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                            return String(bytes, Charsets.UTF_8)
                        }
                    }

                    116 -> {
                        if (s == ByteStringDecoder.decode(byteArrayOf(), 68)) {
                            start = 10
                            val bytes = byteArrayOf()
                            for (i in minOf(start, bytes.size - 1) downTo 1) {
                                bytes[i] = bytes[i] xor bytes[i - 1]
                            }
                            var first = bytes.getOrElse(0) { 0 }
                            // Key 26 is 0x1A; a first byte of 0x7A becomes 0x60.
                            key = 26
                            if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                            return String(bytes, Charsets.UTF_8)
                        }
                    }

                    117 -> {
                        if (s == ByteStringDecoder.decode(byteArrayOf(), 139)) {
                            start = 8
                            val bytes = byteArrayOf()
                            for (i in minOf(start, bytes.size - 1) downTo 1) {
                                bytes[i] = bytes[i] xor bytes[i - 1]
                            }
                            var first = bytes.getOrElse(0) { 0 }
                            // Key 74 is 0x4A and flips bits 6, 3 and 1 of byte 0.
                            key = 74
                            if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                            return String(bytes, Charsets.UTF_8)
                        }
                    }

                    118 -> {
                        if (s == ByteStringDecoder.decode(byteArrayOf(), 15)) {
                            start = 11
                            val bytes = byteArrayOf()
                            for (i in minOf(start, bytes.size - 1) downTo 1) {
                                bytes[i] = bytes[i] xor bytes[i - 1]
                            }
                            var first = bytes.getOrElse(0) { 0 }
                            // Same key as the 3397 branch; the two branches differ in start, 11
                            // here versus 2 there, and in their comparison strings.
                            key = -122
                            if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                            return String(bytes, Charsets.UTF_8)
                        }
                    }

                    119 -> {
                        if (s == ByteStringDecoder.decode(byteArrayOf(), 75)) {
                            start = 13
                            val bytes = byteArrayOf()
                            for (i in minOf(start, bytes.size - 1) downTo 1) {
                                bytes[i] = bytes[i] xor bytes[i - 1]
                            }
                            var first = bytes.getOrElse(0) { 0 }
                            // -113 is the pattern 0x8F, flipping the sign bit and the low four
                            // bits of the first byte.
                            key = -113
                            if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                            return String(bytes, Charsets.UTF_8)
                        }
                    }

                    120 -> {
                        if (s == ByteStringDecoder.decode(byteArrayOf(), 236)) {
                            start = 6
                            val bytes = byteArrayOf()
                            for (i in minOf(start, bytes.size - 1) downTo 1) {
                                bytes[i] = bytes[i] xor bytes[i - 1]
                            }
                            var first = bytes.getOrElse(0) { 0 }
                            // Key 113 is 0x71; a first byte of 0x71 would come out as 0, the NUL
                            // character.
                            key = 113
                            if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                            return String(bytes, Charsets.UTF_8)
                        }
                    }

                    121 -> {
                        if (s == TextDecoder.decode(byteArrayOf(112), 9)) {
                            start = 9
                            val bytes = byteArrayOf()
                            for (i in minOf(start, bytes.size - 1) downTo 1) {
                                bytes[i] = bytes[i] xor bytes[i - 1]
                            }
                            var first = bytes.getOrElse(0) { 0 }
                            // Key 7 flips only the three lowest bits, so a first byte of 0x60
                            // becomes 0x67.
                            key = 7
                            if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                            return String(bytes, Charsets.UTF_8)
                        }
                    }

                    122 -> {
                        if (s == TextDecoder.decode(byteArrayOf(-50), 180)) {
                            start = 11
                            val bytes = byteArrayOf()
                            for (i in minOf(start, bytes.size - 1) downTo 1) {
                                bytes[i] = bytes[i] xor bytes[i - 1]
                            }
                            var first = bytes.getOrElse(0) { 0 }
                            // Key 33 is 0x21 and flips bits 5 and 0 of the first byte.
                            key = 33
                            if (bytes.isNotEmpty()) bytes[0] = first.xor(key)
                            return String(bytes, Charsets.UTF_8)
                        }
                    }
                }
            }
        }
        // Reached when the hash matches no case at any level, or when it matches a case whose
        // comparison string differs from s.
        return null
    }
}
