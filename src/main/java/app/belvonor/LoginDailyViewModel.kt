/*
 * Works out the daily login reward and requests it from BalanceManager. Three lazy properties read
 * streak length, base amount and bonus through a private supplier that picks its source by index.
 * Each property is read once per view model and then cached. getLoginDailyReward then sends the
 * chosen amount as text to loadBalance.
 */
package app.belvonor

import android.content.Context
import androidx.lifecycle.LiveData
import app.balance.BalanceManager
import app.base3.BaseViewModel
import app.bonus.rewards.LoginDailyBonus
import app.bonus.rewards.RewardStatus
import com.mc.cpyr.running.common.bank.GoldType

class LoginDailyViewModel : BaseViewModel() {
    /**
     * Index 0 reads the bonus extra, 1 the limit's days, 2 the current record's loginDay, and any
     * other index throws. The private constructor limits the instances to the three in the
     * companion.
     */
    private open class DailyRewardSupplier private constructor(private val index: Int) :
        () -> Int? {
        override fun invoke(): Int? {
            return when (index) {
                0 -> (BalanceManager.getLimit(GoldType.LOGIN_DAILY) as LoginDailyBonus).extra?.toInt()
                1 -> (BalanceManager.getLimit(GoldType.LOGIN_DAILY) as LoginDailyBonus).days?.toInt()
                2 -> BalanceManager.currentRecord?.loginDay
                else -> throw NullPointerException()
            }
        }

        companion object {
            val continuousDaysSupplier =
                DailyRewardSupplier(
                    2
                )
            val baseRewardSupplier =
                DailyRewardSupplier(
                    1
                )
            val bonusRewardSupplier =
                DailyRewardSupplier(
                    0
                )
        }
    }

    val continuousDays: Int? by lazy { DailyRewardSupplier.continuousDaysSupplier() }
    val bonusReward: Int? by lazy { DailyRewardSupplier.bonusRewardSupplier() }
    val baseReward: Int? by lazy { DailyRewardSupplier.baseRewardSupplier() }

    fun getLoginDailyReward(
        context: Context,
        isDouble: String,
        timestamp: String
    ): LiveData<RewardStatus?>? {
        // Returns null without calling loadBalance when the streak is unknown. From seven days on,
        // half the bonus is added using integer division: base 100 and bonus 25 give 112. A null
        // base or bonus throws at !!.
        return continuousDays?.let { days ->
            if (days >= 7) {
                BalanceManager.loadBalance(
                    context,
                    GoldType.LOGIN_DAILY,
                    (baseReward!! + (bonusReward!! / 2)).toString(),
                    isDouble,
                    timestamp
                )
            } else {
                BalanceManager.loadBalance(
                    context,
                    GoldType.LOGIN_DAILY,
                    baseReward!!.toString(),
                    isDouble,
                    timestamp
                )
            }
        }
    }
}
