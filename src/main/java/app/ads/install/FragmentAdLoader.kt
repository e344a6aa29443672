/*
 * Opens an ad fragment for a feed item through an activity launcher. load reads the item from a
 * shared Ref and gets a flow handle from FlowFactory. The handle builds the fragment with an
 * ExpiryCleaner bound to that item. If either the handle or the fragment is null, an AdsException
 * is thrown with code 0x0e or 15. Otherwise the launcher is typed, configured by the handle and
 * then launched.
 */
package app.ads.install

import android.app.Application
import androidx.fragment.app.Fragment
import app.launch.ActivityLauncher
import app.launch.Strings
import app.cache.sync.ExpiryCleaner
import app.ad.flow.FlowFactory
import app.ad.flow.FlowParams
import app.config.model.FeedConfig
import base.app.core.AppComponentHolder
import com.tz.gg.pipe.AdsException
import kotlin.jvm.internal.Ref

class FragmentAdLoader(private val elementRef: Ref.ObjectRef<Any>) {
    fun load() {
        // Throws ClassCastException if the Ref holds anything other than a FeedConfig.Item.
        val item = elementRef.element as FeedConfig.Item
        val params = FlowParams(item, Strings.PACKAGE)
        val handle = FlowFactory.create(params)
            ?: run {
                // message bytes are XOR-chained and decoded back to front
                val bytes = byteArrayOf()
                // Index 0 is skipped because it has no predecessor and is handled below.
                for (index in bytes.size - 1 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                // Only the first byte uses the fixed key 176.
                if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 176).toByte()
                throw AdsException(0x0e, String(bytes, Charsets.UTF_8))
            }
        val fragment: Fragment = handle.createFragment(
            elementRef.element as FeedConfig.Item,
            ExpiryCleaner(elementRef.element as FeedConfig.Item)
        ) ?: run {
            // message bytes are XOR-chained and decoded back to front
            val bytes = byteArrayOf()
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            // XOR with 0 leaves the first byte unchanged.
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 0).toByte()
            throw AdsException(15, String(bytes, Charsets.UTF_8))
        }
        val application: Application =
            AppComponentHolder.baseAppComponent.applicationProvider.get()
        val loader = ActivityLauncher(application, fragment)
        loader.setType(Strings.SCHEME)
        // The handle sees the launcher after its type is set and before launch runs.
        handle.configure(loader)
        loader.launch()
    }
}
