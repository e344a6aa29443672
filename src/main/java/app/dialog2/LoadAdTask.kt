/*
 * Runnable that, once the reward ad has finished, requests a balance update through BalanceManager
 * using the gold type, amount and order id held by the callback's parent. When the returned
 * observable delivers a value, it reports the current pop type. It then marks the reward fragment
 * as doubled and non-dismissible and refreshes its reward views with the same amount.
 */
package app.dialog2

import app.balance.BalanceManager
import app.cache.pop.PopState
import com.mc.cpyr.running.common.gen.pop.PopType
import strings.format.MessageFormatter
import strings.codec.ByteStringDecoder
import strings.cipher.TextDecoder
import app.core.Logger

class LoadAdTask constructor(private val holder: RewardPopupFragment.RewardClickListener.AdResultCallback) :
    Runnable {

    override fun run() {
        val fragment = holder.parent.fragment
        // Nothing happens when the ad has not finished; the task makes no retry.
        if (fragment.adFinished) {
            val galaxy = BalanceManager.loadBalance(
                fragment.requireContext(),
                holder.parent.goldType,
                holder.parent.amount.toString(),
                TextDecoder.decode(byteArrayOf(), 76), holder.parent.orderId
            )
            // A null result from loadBalance skips observing. The observer is registered with the
            // fragment as owner and runs for each delivered value, so the updates below can
            // repeat.
            galaxy?.observe(holder.parent.fragment, {
                // Report the current pop type unless it is empty
                if (PopState.currentPop != PopType.EMPTY) {
                    if (PopState.currentPop == PopType.ANSWER) {
                        val builder = StringBuilder()
                            .append(TextDecoder.decode(byteArrayOf(), 223))
                            .append(PopState.currentPop.value)
                        val message = MessageFormatter.buildWithTrailer(byteArrayOf(), 67, builder)
                        MessageFormatter.report(
                            ByteStringDecoder.decode(byteArrayOf(), 234),
                            ByteStringDecoder.decode(byteArrayOf(), 104),
                            message
                        )
                    } else {
                        Logger.log(
                            TextDecoder.decode(byteArrayOf(), 127) + PopState.currentPop.value +
                                TextDecoder.decode(byteArrayOf(), 143)
                        )
                    }
                }
                holder.parent.fragment.apply {
                    doubled = true
                    dismissible = false
                    updateRewardViews(holder.parent.amount, true)
                }
            })
        }
    }

}
