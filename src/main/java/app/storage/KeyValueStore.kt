/*
 * A process-wide lazy singleton over the default MMKV instance, with typed accessors for long
 * values and one flag, each under its own decoded key.
 */
package app.storage

import com.tencent.mmkv.MMKV
import app.crypto.bytes.ByteStringDecoder
import app.crypto.text.TextDecoder

class KeyValueStore private constructor() {
  /**
   * defaultMMKV needs MMKV to be initialized first, so getInstance must not be called before that.
   */
  val mmkv: MMKV = MMKV.defaultMMKV()

  /**
   * 基于MMKV的键值存储（单例）
   */
  fun writeLongA(time: Long) { mmkv.encode(ByteStringDecoder.decode(byteArrayOf(), 63), time) }
  /**
   * A missing key reads as 0L, and readFlag likewise defaults to false.
   */
  fun readLong(): Long = mmkv.decodeLong(ByteStringDecoder.decode(byteArrayOf(), 234), 0L)
  fun writeLongB(time: Long) { mmkv.encode(ByteStringDecoder.decode(byteArrayOf(), 206), time) }
  fun readFlag(): Boolean = mmkv.decodeBool(ByteStringDecoder.decode(byteArrayOf(), 137), false)
  fun writeLongC(time: Long) { mmkv.encode(TextDecoder.decode(byteArrayOf(), 105), time) }

  companion object {
    private val instance: Lazy<KeyValueStore> = lazy {
      KeyValueStore()
    }

    fun getInstance(): KeyValueStore = instance.value
  }
}
