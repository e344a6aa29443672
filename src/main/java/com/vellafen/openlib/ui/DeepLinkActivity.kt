package com.vellafen.openlib.ui

import app.codec.text.bytes.decode.ByteStringDecoder
import app.store.StringStore
import app.kit.ui.frame.page.activity.BaseActivity
import base.core.ui.router.RouterContext
import lib.base.android.app.arch.bus.EventBus
import app.kit.ui.frame.tools.log.Logger
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.kits.deeplink.DeepLinkAd
import res.text.codec.core.util.decode.TextDecoder

class DeepLinkActivity : BaseActivity(){

    override fun handleDeepLink() {
        val path = intent.data?.path
        if (path.isNullOrEmpty()) {
            Logger.forTag(TextDecoder.decode(byteArrayOf(), 230)).log(TextDecoder.decode(byteArrayOf(), 155))
            finish()
        } else {
            Logger.forTag(TextDecoder.decode(byteArrayOf(), 230)).debug(ByteStringDecoder.decode(byteArrayOf(), 28) + path)
            path.split(*arrayOf<String>()).let { parts ->
                if (parts.size >= 3){
                    Logger.forTag(TextDecoder.decode(byteArrayOf(), 230)).debug(
                        ByteStringDecoder.decode(byteArrayOf(), 100) + parts[1] + TextDecoder.decode(byteArrayOf(), 203) + parts[2]
                    )
                    DeepLinkAd.values().find {ad -> ad.position == parts[1] }
                        ?.let {ad ->
                            ARouter.getInstance().build( ByteStringDecoder.decode(byteArrayOf(), 183) )
                                .withString( ByteStringDecoder.decode(byteArrayOf(), 119), ad.position )
                                .withString( TextDecoder.decode(byteArrayOf(), 29) , parts[2] )
                                .navigation()
                            finish()
                        }
                        ?: run {
                            Logger.forTag(TextDecoder.decode(byteArrayOf(), 230)).debug(ByteStringDecoder.decode(byteArrayOf(), 29) + path)
                            finish()
                        }
                } else {
                    StringStore.instance.lookup(path) { item ->
                        if (item.isNotEmpty()){
                            if (EventBus.shared == null) {
                                EventBus.shared = EventBus()
                            }
                            EventBus.shared!!.post(TextDecoder.decode(byteArrayOf(), 164), true)
                            val routerContext = RouterContext(this)
                            routerContext.router.build(item)
                                .let {p ->
                                    finish()
                                    p.navigation(routerContext.baseContext)
                                }
                        }
                    }
                }
            }
        }
    }

    companion object{
    }
}
