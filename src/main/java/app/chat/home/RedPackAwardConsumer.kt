package app.chat.home

import app.ad.func.Consumer
import app.ad.state.AdResult
import app.ad.state.AdState
import app.strings.ByteStringDecoder
import app.ktx.CommonUtils2
import app.text.TextDecoder
import app.core.Dispatcher
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.data.AwardScene

/**
 * 广告结果回调：按状态上报、领取奖励或提示，需要时关闭页面。
 */
class RedPackAwardConsumer(
    private val f: RedPackDetailFragment,
    private val report: Boolean,
    private val posId: String
) : Consumer<AdResult> {

    override fun accept(i: AdResult) {
        when (i.status) {
            AdState.CLOSED -> {
                Dispatcher.APP.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 47))
            }

            AdState.EARNED -> {
                f.viewModel.receiveAward(TextDecoder.decode(byteArrayOf(), 101), AwardScene.common.name)
                val d = Dispatcher.APP
                val keep = ByteStringDecoder.decode(byteArrayOf(), 13)
                d.trackEvent(keep)
                if (!report) {
                    d.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 4))
                    RedPackDetailFragment.reportAndFinish(f, posId)
                }
            }

            AdState.FAILED -> {
                val msg = ByteStringDecoder.decode(byteArrayOf(), 188)
                CommonUtils2.showToast(f, msg)
            }

            else -> {
            }
        }
    }
}
