/*
 * Runnable, posted by AdStatusHandler, that asks the observer's fragment to fetch the turntable
 * gold balance.
 */
package lottery.turntable

import com.mc.cpyr.running.common.bank.GoldType

class RunTurntableTask(
    private val source: AdStatusHandler
) : Runnable {

    override fun run() {
        source.observer.holder.fragment.run {
            fetchGoldBalance(GoldType.TURNTABLE)
        }
    }

}
