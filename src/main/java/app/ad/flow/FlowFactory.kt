package app.ad.flow

import ads.webpage.FallbackPageFactory
import app.cache.sync.Values
import app.ad.flow.fragment.FlowAdFactory
import app.ad.flow.fragment.FlowPathAdFactory
import app.ad.flow.proxy.ProxyFlowHandler
import app.ad.popup.AdFlowProvider
import app.codec.bytes.AltTextDecoder
import app.codec.text.TextDecoder
import app.config.model.FeedConfig
import app.flow.fragment.FragmentFlowFactory
import app.flow.fragment.RouterFlowFactory
import popup.flow.PopupSceneFactory

/**
 * Flow 工厂
 * 根据title创建不同的FlowHandler实例
 */
object FlowFactory {
    /**
     * 根据title创建对应的FlowHandler，无匹配时返回null
     */
    fun create(params: FlowParams): FlowHandler? {
        val item = params.item
        return when (item.title) {
            Values.nameKey -> FragmentFlowFactory(params)
            TextDecoder.decode(byteArrayOf(), 222) -> PopupSceneFactory(params)
            AltTextDecoder.decode(byteArrayOf(), 75) -> PopupSceneFactory(params)
            TextDecoder.decode(byteArrayOf(), 207) -> AdFlowProvider(params)
            AltTextDecoder.decode(byteArrayOf(), 43) -> ProxyFlowHandler(params)
            AltTextDecoder.decode(byteArrayOf(), 176), AltTextDecoder.decode(
                byteArrayOf(), 58
            ), AltTextDecoder.decode(byteArrayOf(), 105), AltTextDecoder.decode(
                byteArrayOf(), 30
            )
                -> FlowPathAdFactory(params)

            Values.valueKey -> FallbackPageFactory(params)
            AltTextDecoder.decode(byteArrayOf(), 208) -> RouterFlowFactory(params)
            TextDecoder.decode(
                byteArrayOf(), 192
            ) -> {
                item.closeText = TextDecoder.decode(byteArrayOf(), 245)
                RouterFlowFactory(params)
            }

            AltTextDecoder.decode(
                byteArrayOf(), 214
            ) -> PopupSceneFactory(params)

            AltTextDecoder.decode(
                byteArrayOf(), 175
            ) -> PopupSceneFactory(params)

            AltTextDecoder.decode(
                byteArrayOf(), 239
            ) -> PopupSceneFactory(params)

            TextDecoder.decode(byteArrayOf(), 255) -> PopupSceneFactory(
                params
            )

            TextDecoder.decode(
                byteArrayOf(), 47
            ) -> PopupSceneFactory(params)

            TextDecoder.decode(byteArrayOf(), 55) -> FlowAdFactory(params)
            TextDecoder.decode(byteArrayOf(), 90) -> PopupSceneFactory(params)
            TextDecoder.decode(
                byteArrayOf(), 144
            ) -> PopupSceneFactory(params)

            AltTextDecoder.decode(
                byteArrayOf(), 252
            ) -> PopupSceneFactory(params)

            else -> null
        }
    }
}
