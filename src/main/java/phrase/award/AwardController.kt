/*
 * Shows an award for the current awardType and reports the result through the AwardListener. GOLD
 * plays a countdown ad through a shared AdDialogPresenter and reports the requested amount.
 * DIAMOND loads the ANSWER balance and hands reporting to an AnswerObserver. Any other type does
 * nothing.
 */
package phrase.award

import androidx.fragment.app.FragmentActivity
import app.balance.BalanceManager
import app.core.WeightedPool
import app.game.award.GameAwardCallback
import app.game.award.GameAwardHandler
import app.reward.dialog2.AdCountdownDialog
import app.reward.dialog2.AdDialogPresenter
import app.text.cipher.TextDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.running.common.bank.GoldType
import java.lang.ref.WeakReference

class AwardController: GameAwardHandler() {
    // 奖励对话框
    var dialog: AdDialogPresenter? = null

    /**
     * Receives onAwarded from both the GOLD ad callback and AnswerObserver. When it is null,
     * results are dropped.
     */
    var listener:AwardListener? =null


    interface AwardListener : GameAwardCallback {
        fun onAwarded(amount: Float)
    }


  var awardType: GameAwardType = GameAwardType.GOLD


    /**
     * Weights sum to 125, so they are not percentages. The first two ranges overlap on 30..50.
     */
    fun buildWeightedRanges(): WeightedPool.WeightedEntry<IntRange> {
        val pool = WeightedPool<IntRange>()
        pool.add(WeightedPool.WeightedEntry(IntRange(20, 50)), weight = 80)
        pool.add(WeightedPool.WeightedEntry(IntRange(30, 70)), weight = 20)
        pool.add(WeightedPool.WeightedEntry(IntRange(150, 200)), weight = 25)
        return pool.pickEntry()
    }

    public  override fun showAward(amount: Float, activity: FragmentActivity) {
       // The body runs with the activity as receiver, so supportFragmentManager and the lifecycle
       // owner below both refer to it.
       WeakReference(activity).get()?.run {
            // The presenter is created on the first call and reused afterwards, so it stays bound
            // to the first activity it was built with.
            if (dialog == null) {
                dialog = AdDialogPresenter(this)
            }
            when (awardType) {
                GameAwardType.GOLD -> {
                    dialog?.run {
                        showAd(
                            AdCountdownDialog(),
                            supportFragmentManager,
                            TextDecoder.decode(byteArrayOf(), 16),
                            { _ -> listener?.onAwarded(amount) }
                        )


                    }
                }

                // The daily limit's statusCode, or 0 when there is no record, becomes the count.
                // That count goes to loadBalance as a string and later to onAwarded as a float,
                // while the amount argument is ignored. If loadBalance returns null, nothing is
                // observed and no award is reported.
                GameAwardType.DIAMOND -> {
                    val fragmentManager = supportFragmentManager
                    val goldType = GoldType.ANSWER
                    val dailyRecord = BalanceManager.getLimit(goldType)
                    val finalCount = dailyRecord?.statusCode ?: 0
                    BalanceManager.loadBalance(this, goldType, finalCount.toString())
                        ?.observe(this, AnswerObserver(this@AwardController, goldType, fragmentManager, finalCount))

                }

                else -> {}
            }
        }
    }
}
