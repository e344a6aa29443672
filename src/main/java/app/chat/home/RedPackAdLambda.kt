/*
 * Acts on an action code passed in by the caller. Codes 1 and 3 log an event and open an ad dialog
 * whose result goes to RedPackAwardConsumer. Code 4 navigates to a route from the dialog's
 * context, and any other code only logs an event.
 */
package app.chat.home

import com.mc.cpyr.chat.ui.RedPackDetailFragment
import app.ads.dialog.AdDialogFragment.DialogArgs
import app.ads.dialog.AdDialogFragment.Factory as DialogFactory
import app.util4.RouterNavigator as Navigator
import app.util4.TypeCheckingConsumer
import app.strings.ByteStringDecoder
import app.text.TextDecoder
import app.core.Dispatcher

/**
 * 弹窗回调：根据返回的动作展示广告弹窗、跳转页面或上报。
 */
class RedPackAdLambda(
    private val dialog: PopularityDialog,
    private val f: RedPackDetailFragment
) : (Int) -> Unit {
    override fun invoke(u: Int) {
        when (u) {
            1, 3 -> {
                val kb = TextDecoder.decode(byteArrayOf(), 47)
                Dispatcher.instance.trackEvent(kb)
                // 展示广告弹窗，结果交给 RedPackAwardConsumer 处理
                val posId = ByteStringDecoder.decode(byteArrayOf(), 200)
                val fm = f.childFragmentManager
                // Passing true for report means the consumer's reward branch claims the award
                // without calling reportAndFinish.
                val consumer = RedPackAwardConsumer(f, true, posId)
                val tag = ByteStringDecoder.decode(byteArrayOf(), 249)
                // One decoded tag names both the dialog args and the show transaction. The dialog
                // goes into the detail fragment's child fragment manager, so it lives within that
                // fragment.
                DialogFactory.build(DialogArgs(tag, true, false, true), TypeCheckingConsumer(consumer))
                    .show(fm, tag)
            }

            4 -> {
                // This uses the dialog's requireContext, so the dialog must still be attached when
                // code 4 arrives.
                Navigator.navigateTo(dialog.requireContext(), ByteStringDecoder.decode(byteArrayOf(), 69))
            }

            else -> {
                Dispatcher.instance.trackEvent(TextDecoder.decode(byteArrayOf(), 43))
            }
        }
    }
}
