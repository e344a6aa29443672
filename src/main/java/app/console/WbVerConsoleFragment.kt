/*
 * Builds a console list from app assets: on the IO dispatcher it lists an asset directory whose
 * path is decoded from bytes, and reads entries from an asset-backed XML config store. If that
 * store has entries, two ValueItem rows are added that look up tagged values when they load; then
 * each asset name becomes a DashSplitItem row. createBinding must run first, since runPending and
 * onActivityCreated read the binding it stores.
 */
package app.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config3.XmlConfigStore
import app.config3.XmlConfigStore.AssetConfigStore
import app.console.AbsConsoleFragment.ConsoleItem
import app.console.AbsConsoleFragment.SimpleConsoleItem
import app.databinding.WbVerBinding
import strings.bytes.ByteStringDecoder
import strings.text.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WbVerConsoleFragment : AbsConsoleFragment() {

  override fun runPending(): RecyclerView {
    return binding.recyclerView
  }

  /**
   * Assigned only in createBinding; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: WbVerBinding

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WbVerBinding {
    return WbVerBinding.inflate(inflater, container, false).also {
      binding = it
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    binding.setTitle(TextDecoder.decode(ByteArray(0), 133))
  }

  override suspend fun loadItems(): ArrayList<ConsoleItem> {
    val activity = requireActivity()
    val versions = withContext(Dispatchers.IO) {
      // Decode the obfuscated asset path: chained XOR, then a fixed key on the first byte
      val bytes = ByteArray(0)
      // Walking downward XORs each byte with its still-encoded predecessor, e.g. [0x10, 0x13]
      // gives 0x03 at index 1.
      for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
      }
      if (bytes.isNotEmpty()) bytes[0] = (96 xor bytes[0].toInt()).toByte()
      // The list may be null, which later code treats as no versions.
      activity.assets.list(String(bytes, Charsets.UTF_8))
    }
    // Room for every asset name plus both value rows, e.g. 5 names gives capacity 7.
    val newItems = ArrayList<ConsoleItem>((versions?.size ?: 0) + 2)
    val config: XmlConfigStore =
      AssetConfigStore(
          ByteStringDecoder.decode(ByteArray(0), 70),
          ByteStringDecoder.decode(ByteArray(0), 71),)
    val xddValues = withContext(Dispatchers.IO) { config.getEntries() }
    // A null or empty entry list skips both value rows.
    if (xddValues?.isNotEmpty() == true) {
      addItem(
          newItems,
          ValueItem(
              TextDecoder.decode(ByteArray(0), 131),
              config,
              TextDecoder.decode(ByteArray(0), 73),
          ),)
      addItem(
          newItems,
          ValueItem(
              TextDecoder.decode(ByteArray(0), 149),
              config,
              TextDecoder.decode(ByteArray(0), 48),
          ),)
    }
    versions?.forEach {
      addItem(newItems, DashSplitItem(it))
    }
    return newItems
  }

  class ValueItem(
    title: CharSequence,
    private val source: XmlConfigStore,
    private val tag: String
  ) : SimpleConsoleItem(title) {

    /**
     * The lookup is deferred until the row loads its text, not done at construction.
     */
    override suspend fun loadSequence(): CharSequence = source.lookupValue(tag)
  }

  class DashSplitItem(title: CharSequence) : SimpleConsoleItem(title) {

    // Splits "name-value" into the title and the returned value
    override suspend fun loadSequence(): CharSequence {
      // Splits on the first dash, so "core-1.2-beta" becomes title "core" with value "1.2-beta"; a
      // second call on "core" returns subtitle.
      val index = title.indexOf('-')
      if (index != -1) {
        val sequence = title.subSequence(0, index)
        val suffix = title.subSequence(index + 1, title.length)
        title = sequence
        return suffix
      }
      return subtitle
    }
  }

  companion object
}
