/*
 * Watches the turntable animation. Each start increments a counter on the fragment, and each
 * finish either shows an ad or fetches the turntable gold balance.
 */
package lottery.turntable

import androidx.lifecycle.Observer
import app.ad.popup2.AdLoader
import app.balance.BalanceManager
import app.ui.animation.AnimationState
import codec.text.TextDecoder
import com.mc.cpyr.running.common.bank.GoldType
import textkit.decode.AltTextDecoder

class TurntableStateObserver<T>(
    val holder: FragmentHolder
) : Observer<Any> {

    override fun onChanged(status: Any) {
        when {
            (status as AnimationState).isStarted() -> {
                holder.fragment.logger.d(
                    AltTextDecoder.decode(byteArrayOf(), 236)
                )
                holder.fragment.unusedCounter++
            }
            status.isFinished() -> {
                holder.fragment.logger.d(
                    TextDecoder.decode(byteArrayOf(), 229)
                )

                BalanceManager
                    .getLimit(GoldType.TURNTABLE)
                    ?.statusCode

                // An ad follows every fifth spin. The counter reaches 5 on the fifth start, so
                // that spin's finish resets it to 0 and loads the ad, whose statuses go to
                // AdStatusHandler. The first four finishes fetch the balance instead.
                if (holder.fragment.unusedCounter == 5) {
                    holder.fragment.unusedCounter = 0
                    AdLoader.loadAndShow(
                        AltTextDecoder.decode(byteArrayOf(), 200),
                        holder.fragment.childFragmentManager,
                        AdStatusDelegate(AdStatusHandler(this))
                    )
                } else {
                    holder.fragment.fetchGoldBalance(GoldType.TURNTABLE)
                }
            }
        }
    }

}
