/*
 * Supplies Gson with the serialized name for each reflected field. For every SerializedAlias
 * annotation on the field, its value goes through a first hash-dispatched table, then
 * KeyAliases.resolve, then two more tables, and the first non-null result wins. A table entry
 * matches only when the key equals a decoded string, and it then yields a name rebuilt by
 * unwinding an XOR chain. If no annotation yields a name, the field's declared name is returned,
 * and nothing is kept between calls.
 */
package app.config.model

import app.codec.ByteStringDecoder
import app.codec.TextDecoder
import app.config.KeyAliases
import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

/**
 * As a Gson FieldNamingStrategy it is consulted for each field Gson binds, so the names returned
 * here are the JSON member names.
 */
class FieldNameTranslator : FieldNamingStrategy {

  // Uses the first @ConfigKey whose key resolves to a name; otherwise the field's own name.
  override fun translateName(field: Field): String {
    // Only annotations placed directly on this field are seen, and their reflection order decides
    // which alias wins when a field carries several.
    for (anno in field.declaredAnnotations) {
      if (anno is SerializedAlias) {
        val key = anno.value
        // Table entries are XOR-chained byte to byte and unwound from the end.
        val name = when (key.hashCode()) {
          // The hash switch is only a prefilter: a different string with the same hash fails the
          // equality check and gives null, so the chain falls through to the next lookup.
          97 -> if (key == ByteStringDecoder.decode(byteArrayOf(), 45)) {
            val bytes = byteArrayOf()
            // Each byte is XORed with its still-encoded predecessor, working from the end so no
            // predecessor has been rewritten yet; for stored bytes [5, 6, 3] index 2 becomes 3 xor
            // 6 = 5 and index 1 becomes 6 xor 5 = 3.
            for (index in bytes.size - 1 downTo 1) {
              bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so it is XORed with the entry's own seed instead;
            // the emptiness guard keeps index 0 from throwing.
            if (bytes.isNotEmpty()) bytes[0] = (213 xor bytes[0].toInt()).toByte()
            // The rebuilt bytes are read as UTF-8 and become the name for this branch.
            String(bytes, Charsets.UTF_8)
          } else null
          98 -> if (key == TextDecoder.decode(byteArrayOf(), 9)) {
            val bytes = byteArrayOf()
            for (index in bytes.size - 1 downTo 1) {
              bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (54 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
          } else null
          99 -> if (key == ByteStringDecoder.decode(byteArrayOf(), 91)) {
            val bytes = byteArrayOf()
            for (index in bytes.size - 1 downTo 1) {
              bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (185 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
          } else null
          100 -> if (key == ByteStringDecoder.decode(byteArrayOf(), 238)) {
            val bytes = byteArrayOf()
            for (index in bytes.size - 1 downTo 1) {
              bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (206 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
          } else null
          else -> null
        } ?: KeyAliases.resolve(key) ?: when (key.hashCode()) {
          // This table is tried only after the first table and KeyAliases.resolve have both
          // returned null.
          3459 -> if (key == TextDecoder.decode(byteArrayOf(), 164)) {
            val bytes = byteArrayOf()
            for (index in bytes.size - 1 downTo 1) {
              bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (17 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
          } else null
          3490 -> if (key == TextDecoder.decode(byteArrayOf(), 15)) {
            val bytes = byteArrayOf()
            for (index in bytes.size - 1 downTo 1) {
              bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (185 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
          } else null
          3521 -> if (key == TextDecoder.decode(byteArrayOf(), 165)) {
            val bytes = byteArrayOf()
            for (index in bytes.size - 1 downTo 1) {
              bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (165 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
          } else null
          else -> null
        } ?: when (key.hashCode()) {
          // This table, and the last one, are each consulted only when every earlier lookup
          // returned null.
          3552 -> if (key == TextDecoder.decode(byteArrayOf(), 154)) {
            val bytes = byteArrayOf()
            for (index in bytes.size - 1 downTo 1) {
              bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (161 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
          } else null
          3583 -> if (key == TextDecoder.decode(byteArrayOf(), 173)) {
            val bytes = byteArrayOf()
            for (index in bytes.size - 1 downTo 1) {
              bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (236 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
          } else null
          else -> null
        } ?: when (key.hashCode()) {
          3614 -> if (key == ByteStringDecoder.decode(byteArrayOf(), 0)) {
            val bytes = byteArrayOf()
            for (index in bytes.size - 1 downTo 1) {
              bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (45 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
          } else null
          3645 -> if (key == ByteStringDecoder.decode(byteArrayOf(), 78)) {
            val bytes = byteArrayOf()
            for (index in bytes.size - 1 downTo 1) {
              bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (155 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
          } else null
          else -> null
        }
        // When every lookup returns null, the loop moves on to the field's next SerializedAlias
        // rather than falling back at once.
        if (name != null) {
          return name
        }
      }
    }
    // Reached when the field has no SerializedAlias or none of its keys resolves.
    return field.name
  }
}
