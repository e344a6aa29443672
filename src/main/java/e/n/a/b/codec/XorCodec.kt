/*
 * Holds an in-place XOR decoder for chained byte arrays, plus accessors that each decode a fixed
 * byte array with a fixed key into a String. Each accessor passes its array and key to xorDecode
 * and builds the text from the result with Kotlin's UTF-8 String constructor.
 */
package e.n.a.b.codec

object XorCodec {
    /**
     * 解码异或decode
     */
    @JvmStatic
    fun xorDecode(data: ByteArray, key: Int): ByteArray {
        // Works from the last byte down, so each byte is XORed with its predecessor before that
        // predecessor changes; e.g. [5, 3] with key 1: index 1 becomes 3 xor 5 = 6, then index 0
        // becomes 1 xor 5 = 4, giving [4, 6].
        var i = data.size - 1
        while (i >= 1) {
            data[i] = (data[i].toInt() xor data[i - 1].toInt()).toByte()
            i--
        }
        // The first byte has no predecessor, so the key takes its place; the guard prevents
        // failure on an empty array, and the loop does nothing for size 0 or 1.
        if (data.isNotEmpty()) data[0] = (key xor data[0].toInt()).toByte()
        // Returns the array it was given, overwritten in place, not a copy.
        return data
    }
    @JvmStatic
    fun decodeText01(): String = String(xorDecode(byteArrayOf(), 112))
    @JvmStatic
    fun decodeText02(): String = String(xorDecode(byteArrayOf(), 30))
    @JvmStatic
    fun decodeText03(): String = String(xorDecode(byteArrayOf(), 173))
    @JvmStatic
    fun decodeText04(): String = String(xorDecode(byteArrayOf(), 174))
    @JvmStatic
    fun decodeText05(): String = String(xorDecode(byteArrayOf(), 211))
    @JvmStatic
    fun decodeText06(): String = String(xorDecode(byteArrayOf(), 102))
    @JvmStatic
    fun decodeText07(): String = String(xorDecode(byteArrayOf(), 120))
    @JvmStatic
    fun decodeText08(): String = String(xorDecode(byteArrayOf(), 170))
    @JvmStatic
    fun decodeText09(): String = String(xorDecode(byteArrayOf(), 15))
    @JvmStatic
    fun decodeText10(): String = String(xorDecode(byteArrayOf(), 30))
    @JvmStatic
    fun decodeText11(): String = String(xorDecode(byteArrayOf(), 184))
    @JvmStatic
    fun decodeText12(): String = String(xorDecode(byteArrayOf(), 110))
    @JvmStatic
    fun decodeText13(): String = String(xorDecode(byteArrayOf(), 116))
    @JvmStatic
    fun decodeText14(): String = String(xorDecode(byteArrayOf(), 160))
    @JvmStatic
    fun decodeText15(): String = String(xorDecode(byteArrayOf(), 150))
    @JvmStatic
    fun decodeText16(): String = String(xorDecode(byteArrayOf(), 47))
    @JvmStatic
    fun decodeText17(): String = String(xorDecode(byteArrayOf(), 60))
    @JvmStatic
    fun decodeText18(): String = String(xorDecode(byteArrayOf(), 4))
    @JvmStatic
    fun decodeText19(): String = String(xorDecode(byteArrayOf(), 6))
    @JvmStatic
    fun decodeText20(): String = String(xorDecode(byteArrayOf(), 7))
    @JvmStatic
    fun decodeText21(): String = String(xorDecode(byteArrayOf(), 90))
    @JvmStatic
    fun decodeText22(): String = String(xorDecode(byteArrayOf(), 242))
    @JvmStatic
    fun decodeText23(): String = String(xorDecode(byteArrayOf(), 138))
    /**
     * With key 0 the first byte passes through unchanged, since 0 xor b equals b.
     */
    @JvmStatic
    fun eventKey(): String = String(xorDecode(byteArrayOf(), 0))
    @JvmStatic
    fun detailEventKey(): String = String(xorDecode(byteArrayOf(), 0))
    @JvmStatic
    fun extraEventKey(): String = String(xorDecode(byteArrayOf(), 0))
    @JvmStatic
    fun flowEventKey(): String = String(xorDecode(byteArrayOf(), 0))
    @JvmStatic
    fun routeEventKey(): String = String(xorDecode(byteArrayOf(), 0))
}
