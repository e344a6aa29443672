/*
 * Reads an XmlConfigStore's XML from a file in the app's assets, and exposes one shared store that
 * is created on first access, with getEntries already called on it.
 */
package app.diagnostics

import app.config3.XmlConfigStore
import app.strings.bytes.codec.decoding.ByteStringDecoder
import runtime.lib.core.util.text.decoding.TextDecoder
import java.io.InputStream

class AssetStreamSource : XmlConfigStore() {
    companion object {
        @JvmField
        val lazyInstance = lazy<XmlConfigStore> {
            AssetStreamSource().let {
                it.getEntries()
                it
            }
        }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 110)
        }
    }

    override fun getRootTag(): String {
        return TextDecoder.decode(byteArrayOf(), 144)
    }

    /**
     * Each call opens a fresh asset stream and does not close it.
     */
    override fun openStream(): InputStream {
        var stream = context.assets.open(ByteStringDecoder.decode(byteArrayOf(), 75))
        return stream
    }
}
