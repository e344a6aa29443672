/*
 * Fills the inherited cache with one of two decoded values for every key, depending on whether the
 * key appears in a list read from OnlineConfig. It renders the map as comma-separated name:label
 * pairs.
 */
package app.config.model

import app.codec.ByteStringDecoder
import app.codec.TextDecoder
import app.codec.strings.OnlineConfig
import app.json.JsonParser
import java.util.Locale

internal class ToggleMap() : AbstractConfigMap() {

  init {
    // The stored key is XOR-chained byte to byte; unwind it from the end.
    val keyBytes = byteArrayOf()
    for (index in keyBytes.size - 1 downTo 1) {
      keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
    }
    if (keyBytes.isNotEmpty()) keyBytes[0] = (17 xor keyBytes[0].toInt()).toByte()
    var obfuscatedToken = OnlineConfig.getString(String(keyBytes, Charsets.UTF_8))
    val deobfuscatedTokens =
      if (obfuscatedToken.isNotEmpty()) {
        // A null parse result and an empty setting both leave the list empty, so every key takes
        // the second value.
        JsonParser.parseList(obfuscatedToken, String::class.java)
          ?.map { it.lowercase(Locale.getDefault()) }
          ?: emptyList()
      } else {
        emptyList()
      }

    // Tokens were lowercased with the default locale, so only keys already in that lowercase form
    // can match.
    keys.forEach { key ->
      cache[key] = if (key in deobfuscatedTokens) TextDecoder.decode(byteArrayOf(), 41) else TextDecoder.decode(byteArrayOf(), 214)
    }
  }

  override fun toString(): String {
    // Each pair uses the display name when one exists and picks one of two labels by comparing
    // lookup's result with a decoded value.
    return keys.joinToString {
      "${displayNames[it] ?: it}:${when (lookup(it)) {
        TextDecoder.decode(byteArrayOf(), 220) -> ByteStringDecoder.decode(byteArrayOf(), 217)
        else -> ByteStringDecoder.decode(byteArrayOf(), 50)
      }}"
    }
  }
}
