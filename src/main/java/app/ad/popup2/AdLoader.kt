/*
 * Two ways to load ads. loadAd renders an ad into a container through the ad manager and passes
 * each result's status to a callback. loadAndShow opens a dialog fragment, whose results flow
 * through StatusDispatcher, which maps each AdResult to one AdStatusListener method, and then into
 * StatusListener, which logs the call and hands an AdStatus to the caller. When the app proxy
 * reports active, loadAndShow skips the dialog and reports REWARD and then CLOSE directly.
 * lastCode is shared state that StatusDispatcher resets.
 */
package app.ad.popup2

import android.view.ViewGroup
import app.ad.render.DefaultNativeRender
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.ads.dialog.AdDialogFragment
import ad.loader.AdConfigBuilder
import ad.loader.AdManager
import app.ad.render.AdView
import app.ad.view.impl.AdHolderFactory
import app.base.util.logging.Logger
import app.codec.ByteStringDecoder
import app.core.AppProxy
import app.core.Dispatcher
import app.text.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.random.Random

object AdLoader {

    fun loadAd(adId: String, container: ViewGroup, lifecycleOwner: LifecycleOwner, render: AdView = DefaultNativeRender(), callback: (AdStatus) -> Unit) {
        // The holder wraps the container so the ad manager can attach the rendered ad; only the
        // status of each result reaches the callback.
        val holder = AdHolderFactory.create(container)
        AdManager.getInstance().loadDefaults(adId, holder, lifecycleOwner, adView = render) {
            callback(it.status)
        }
    }

    @JvmField
    var lastCode = 0

    fun loadAndShow(adId: String, manager: FragmentManager, callback: (AdStatus) -> Unit) {
        val dispatcher = StatusListener(callback)
        // Read once, so the tracking event and the early return act on the same value.
        val isActive = AppProxy.isActive()
        if (isActive) {
            Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 201))
        }
        // The return value is not used.
        AdConfigBuilder.instance.findAdInfo(adId)
        // When active, the caller gets REWARD and then CLOSE synchronously, and no dialog is
        // built.
        if (isActive) {
            // 直接回调, 不加载
            dispatcher.onReward()
            dispatcher.onClose()
            return
        }

        val adDialog = AdDialogFragment.build(
            AdDialogFragment.DialogArgs(adId, true, false, true), StatusDispatcher(dispatcher)
        )
        // dialog tag prefix, stored as XOR-chained bytes
        val tagBytes = byteArrayOf()
        // Walks from the last byte down, so each byte is XORed with its predecessor before that
        // predecessor changes; the first byte is then XORed with a fixed key. An empty array skips
        // both steps and gives an empty prefix.
        var index = tagBytes.size - 1
        while (index >= 1) {
            tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[index - 1].toInt()).toByte()
            index--
        }
        if (tagBytes.isNotEmpty()) tagBytes[0] = (58 xor tagBytes[0].toInt()).toByte()
        // A random suffix from 1 to 100 varies the fragment tag between calls, though two calls
        // can still draw the same number.
        adDialog.showForResult(manager, "${String(tagBytes, Charsets.UTF_8)}${(1..100).random(Random.Default)}")
    }

    /**
     * Turns listener calls back into AdStatus values for the caller; every method except
     * onLoadStart also writes a debug log line.
     */
    class StatusListener(val callback: (AdStatus) -> Unit) : BaseAdListener() {
        override fun onLoadStart() {
            callback(AdStatus.LOAD_START)
        }

        override fun onLoadEnd() {
            Logger.getLogger(TextDecoder.decode(byteArrayOf(), 0)).debug(TextDecoder.decode(byteArrayOf(), 191))
            callback(AdStatus.LOAD_END)
        }

        override fun onLoadSuccess() {
            Logger.getLogger(TextDecoder.decode(byteArrayOf(), 0)).debug(TextDecoder.decode(byteArrayOf(), 133))
            callback(AdStatus.LOAD_SUCCESS)
        }

        override fun onClick() {
            Logger.getLogger(TextDecoder.decode(byteArrayOf(), 0)).debug(ByteStringDecoder.decode(byteArrayOf(), 248))
            callback(AdStatus.CLICK)
        }

        override fun onNormal() {
            Logger.getLogger(TextDecoder.decode(byteArrayOf(), 0)).debug(TextDecoder.decode(byteArrayOf(), 204))
            callback(AdStatus.NORMAL)
        }

        override fun onReward() {
            Logger.getLogger(TextDecoder.decode(byteArrayOf(), 0)).debug(ByteStringDecoder.decode(byteArrayOf(), 216))
            callback(AdStatus.REWARD)
        }

        override fun onClose() {
            Logger.getLogger(TextDecoder.decode(byteArrayOf(), 0)).debug(TextDecoder.decode(byteArrayOf(), 44))
            callback(AdStatus.CLOSE)
        }

        /**
         * The message is only logged; the callback receives just ERROR.
         */
        override fun onError(msg: String) {
            Logger.getLogger(TextDecoder.decode(byteArrayOf(), 0)).debug(TextDecoder.decode(byteArrayOf(), 82) + msg)
            callback(AdStatus.ERROR)
        }
    }
}
