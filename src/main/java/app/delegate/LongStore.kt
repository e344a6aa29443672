/*
 * A singleton that holds one Long in the default MMKV store. Reading returns 0 when nothing is
 * stored, and construction throws if defaultMMKV() returns null.
 */
package app.delegate

import com.tencent.mmkv.MMKV

import codec.bytes.ByteStringDecoder
import codec.text.TextDecoder

class LongStore private constructor() {
    private val mmkv = MMKV.defaultMMKV()!!
    var value: Long
        set(value) {
            mmkv.encode(ByteStringDecoder.decode(byteArrayOf(), 85), value)
        }
        get() {
            return mmkv.decodeLong(TextDecoder.decode(byteArrayOf(), 127), 0)
        }

    companion object {
        private val instanceLazy = lazy {
            LongStore()
        }
        val instance get() = instanceLazy.value
    }
}
