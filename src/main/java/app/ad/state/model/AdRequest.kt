/*
 * Describes one ad load: the placement id plus mutable owner, view binder, delay and priority,
 * with source and optional string extras set after construction.
 */
package app.ad.state.model

import androidx.lifecycle.LifecycleOwner
import app.ad.render.AdView
import codec.bytes.ByteStringDecoder
import codec.text.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdSource

/**
 * 广告加载请求
 */

data class AdRequest(
        val placementId: String,
        /**
         * 位置持有者的生命周期管理
         */
        var owner: LifecycleOwner? = null,
        var binder: AdView? = null,
        var delayMillis: Long = 0,
        var priority: Int = 0
) {
    /**
     * Because they are declared in the body, source and extras are left out of the generated
     * equals, hashCode and copy.
     */
    var source: AdSource = AdSource.UNKNOWN
    var extras: HashMap<String, String>? = null

    /**
     * Reports only whether owner and binder are set, not their contents.
     */
    override fun toString(): String {
        return "${ByteStringDecoder.decode(byteArrayOf(), 67)}$placementId${TextDecoder.decode(byteArrayOf(), 41)}${owner != null}${ByteStringDecoder.decode(byteArrayOf(), 180)}${binder != null}${ByteStringDecoder.decode(byteArrayOf(), 71)}$delayMillis${ByteStringDecoder.decode(byteArrayOf(), 145)}$priority${ByteStringDecoder.decode(byteArrayOf(), 93)}${source}${TextDecoder.decode(byteArrayOf(), 203)}${0})"
    }

    fun putExtra(name: String, value: String) {
        // The extras map is created on the first call.
        if (extras == null) extras = hashMapOf()
        extras?.put(TextDecoder.decode(byteArrayOf(), 4), name)
        extras?.put(ByteStringDecoder.decode(byteArrayOf(), 41), value)
    }
}
