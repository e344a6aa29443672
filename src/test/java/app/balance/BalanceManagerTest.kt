package app.balance

import app.start.StartedAppTest
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.bonus.rewards.RewardStatus
import app.core.AppProxy
import com.mc.cpyr.running.common.bank.GoldType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import android.widget.TextView
import net.kandroidrz.pfpctseasy.hb.R
import stubs.server.LocalServer

// the reward config, status and balance load as the app starts (its config gate), then gold claims within and
// past the day's limit.
@RunWith(RobolectricTestRunner::class)
class BalanceManagerTest : StartedAppTest() {

    private fun <T> settle(data: LiveData<T>?): T? {
        settle { data?.value != null }
        return data?.value
    }

    // the started app: its config gate loaded the reward config and status
    private fun loadedActivity(): FragmentActivity {
        LocalServer.start()
        return startApp() as FragmentActivity
    }

    @Test
    fun loadsConfigAndStatusThenClaims() {
        LocalServer.start()
        // a returning user: the server keeps the coins of earlier sessions for this device
        LocalServer.state.balances[AppProxy.deviceId] = 500L
        val activity = startApp() as FragmentActivity
        assertEquals(10, BalanceManager.getLimit(GoldType.BUBBLE)?.balance)
        // the balance that the app's pages observe
        assertEquals(500, BalanceManager.progress.value)
        val status: RewardStatus? = settle(BalanceManager.loadBalance(activity, GoldType.BUBBLE, "25"))
        assertEquals(200, status?.res)
        assertEquals(525, status?.amount)
        assertEquals(1, status?.num)
    }

    @Test
    fun refusesAClaimPastTheLimit() {
        LocalServer.state.activity["stepReward"] = mapOf("stepReward_num" to "100", "stepReward_limit" to "1")
        val activity = loadedActivity()
        assertEquals(200, settle(BalanceManager.loadBalance(activity, GoldType.STEP_REWARD, "100"))?.res)
        // the app stops a claim past the limit it knows of; with its count stale the server refuses the claim
        BalanceManager.updateValue(GoldType.STEP_REWARD, 0)
        val balance = LocalServer.state.balances.values.single()
        val refused = BalanceManager.loadBalance(activity, GoldType.STEP_REWARD, "100")
        settle { !BalanceManager.loading.get() }
        // no status comes back, the error toast shows and the balance stays
        assertEquals(null, refused?.value)
        assertEquals(activity.getString(R.string.grq), (ShadowToast.getLatestToast().view as TextView).text.toString())
        assertEquals(balance, LocalServer.state.balances.values.single())
    }

    @Test
    fun aClaimStoppedAtAKnownLimitLeavesLaterClaimsFree() {
        LocalServer.state.activity["answer"] = mapOf("answer_max" to "30", "answer_min" to "20", "answer_limit" to "1")
        val activity = loadedActivity()
        assertEquals(200, settle(BalanceManager.loadBalance(activity, GoldType.ANSWER, "20"))?.res)
        // the app knows this limit is reached and stops the claim itself
        BalanceManager.loadBalance(activity, GoldType.ANSWER, "20")
        settle { !BalanceManager.loading.get() }
        assertEquals(false, BalanceManager.loading.get())
        assertEquals(200, settle(BalanceManager.loadBalance(activity, GoldType.TURNTABLE, "25"))?.res)
    }
}
