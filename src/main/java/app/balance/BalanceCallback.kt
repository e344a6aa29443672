/*
 * Holds the scope, gold type, strings, live data and loading dialog for one reward operation; only
 * result can be reassigned after construction.
 */
package app.balance

import androidx.lifecycle.MutableLiveData
import app.bonus.rewards.RewardStatus
import app.dialog2.LoadingDialog2
import com.mc.cpyr.running.common.bank.GoldType
import kotlinx.coroutines.CoroutineScope

class BalanceCallback(
    val scope: CoroutineScope,
    val type: GoldType,
    var result: String,
    val label: String,
    val extra: String,
    val liveData: MutableLiveData<RewardStatus?>,
    val dialog: LoadingDialog2
)
