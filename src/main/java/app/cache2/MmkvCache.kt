/*
 * Reads three integer counters from the default MMKV store and writes one. Each key comes from a
 * decoder call at the moment of use rather than from a string written here. A key that is not yet
 * stored reads back as 0.
 */
package app.cache2

import com.tencent.mmkv.MMKV
import e.h.b.a.a.a as AltTextDecoder
import r.a.a.a.b.j.a as TextDecoder

class MmkvCache {

    val mmkv: MMKV = MMKV.defaultMMKV()

    fun getCounterOne(): Int {
        return mmkv.decodeInt(TextDecoder.V(byteArrayOf(), 29),0)
    }

    fun getCounterTwo(): Int {
        return mmkv.decodeInt(AltTextDecoder.a(byteArrayOf(), 183),0)
    }

    fun getCounterThree(): Int {
        return mmkv.decodeInt(TextDecoder.V(byteArrayOf(), 48),0)
    }

    fun setCounter(value: Int) {
        mmkv.encode(AltTextDecoder.a(byteArrayOf(), 41), value)
    }

    // 获取默认实例
    companion object {
          /**
           * Created once when the companion initializes, so getInstance always returns this same
           * object.
           */
          private val instance: MmkvCache = MmkvCache()
        fun getInstance(): MmkvCache {
            return instance
        }
    }
}
