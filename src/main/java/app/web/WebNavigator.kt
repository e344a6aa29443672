package app.web

import android.content.Context
import lib.base.android.app.arch.bus.EventBus
import lib.base.android.app.arch.ui.BaseFragment as BaseFragment3
import base.core.ui.router.RouterContext
import codec.alt.AltTextDecoder
import codec.text.TextDecoder
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * WebView navigation helper
 * Posts navigation params to EventBus, then navigates to the web route
 */
object WebNavigator {
    init {
        // Decoded at class load, results unused
        TextDecoder.decode(byteArrayOf(), 222)
        TextDecoder.decode(byteArrayOf(), 58)
    }

    data class NavParams(
        var url: String,
        var title: String = "",
        var tag: String = "",
        var label: String = "",
        var showToolbar: Boolean = false
    )

    /**
     * Navigate to WebView with given parameters
     */
    fun navigateTo(context: Context?, params: NavParams) {
        // Create the shared bus on first use
        if (EventBus.instance == null) {
            EventBus.instance = EventBus()
        }
        val eventBus = EventBus.instance!!
        eventBus.post(TextDecoder.decode(byteArrayOf(), 136), params)
        
        if (context != null) {
            val routerContext = RouterContext(context)
            val path = AltTextDecoder.decode(byteArrayOf(), 158)
            val postcard: Postcard = routerContext.router.build(path)
            postcard.navigation(routerContext.baseContext)
        } else {
            val path = AltTextDecoder.decode(byteArrayOf(), 106)
            ARouter.getInstance().build(path).navigation()
        }
    }

    /**
     * Get WebView fragment instance
     */
    fun getPageService(params: NavParams): BaseFragment3 {
        // Create the shared bus on first use
        if (EventBus.instance == null) {
            EventBus.instance = EventBus()
        }
        val eventBus = EventBus.instance!!
        eventBus.post(AltTextDecoder.decode(byteArrayOf(), 219), params)
        val path = TextDecoder.decode(byteArrayOf(), 64)
        val service = ARouter.getInstance().build(path).navigation()
        if (service != null) {
            return service as BaseFragment3
        } else {
            throw NullPointerException(TextDecoder.decode(byteArrayOf(), 137))
        }
    }
}
