/*
 * Keeps a lazily created shared TabBadgeHost in its companion, and a lazy reference to the single
 * TabViewFactory.
 */
package app.ui.badge

import ext.util.CoroutineUtils
import lib.text.ByteStringDecoder

class TabBadgeHost {
    companion object {
        val sharedHost = CoroutineUtils.lazyOf { TabBadgeHost() }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 219)
        }
    }

    private val hostProvider = CoroutineUtils.lazyOf {
        TabViewFactory.instance
    }
}
