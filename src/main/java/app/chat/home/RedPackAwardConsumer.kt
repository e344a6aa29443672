/*
 * Handles the outcome of an ad shown from the red packet detail page. CLOSE only logs an event,
 * and REWARD claims a common-scene award through the fragment's view model, then logs. ERROR shows
 * a toast, and other statuses are ignored. When report is false, a reward also logs a second event
 * and calls reportAndFinish with posId.
 */
package app.chat.home

import app.ad.state.model.AdRequest
import app.clean.model.Consumer2 as Consumer
import app.ad.state.AdResult
import com.vellafen.api.biz.ad.entity.ad.AdStatus as AdState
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
) : Consumer<AdResult<AdRequest>> {

    override fun accept(i: AdResult<AdRequest>) {
        when (i.status) {
            AdState.CLOSE -> {
                Dispatcher.instance.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 47))
            }

            AdState.REWARD -> {
                // The award is requested before any tracking, whatever the value of report.
                f.viewModel.receiveAward(TextDecoder.decode(byteArrayOf(), 101), AwardScene.common.name)
                val d = Dispatcher.instance
                val keep = ByteStringDecoder.decode(byteArrayOf(), 13)
                d.trackEvent(keep)
                // With report false, posId is forwarded to reportAndFinish; with true, the page is
                // left open.
                if (!report) {
                    d.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 4))
                    RedPackDetailFragment.reportAndFinish(f, posId)
                }
            }

            AdState.ERROR -> {
                val msg = ByteStringDecoder.decode(byteArrayOf(), 188)
                // The toast is shown through the detail fragment itself.
                CommonUtils2.showToast(f, msg)
            }

            else -> {
            }
        }
    }
}
