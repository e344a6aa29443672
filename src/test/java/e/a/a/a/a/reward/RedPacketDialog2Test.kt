package e.a.a.a.a.reward

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.balance.BalanceManager
import app.bonus.rewards.RewardStatus
import app.dialog2.LoadingDialog2
import app.start.ShadowHiddenColor
import app.start.StartedAppTest
import com.balance.sdk.app.core.manager.BalanceRequestBlock
import com.mc.cpyr.running.common.bank.GoldType
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.LocalServer

// the open-red-packet pop-up, shown as OpenRedPacketRunnable shows it; its open button claims the pack's gold.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHiddenColor::class])
class RedPacketDialog2Test : StartedAppTest() {

    @Test
    fun openButtonClaimsGoldOnTheServer() {
        LocalServer.start()
        val activity = launch() as FragmentActivity
        val loaded = MutableLiveData<Boolean>()
        BalanceManager.loading.set(true)
        val loading = LoadingDialog2()
        loading.showForResult(activity.supportFragmentManager, "load")
            .subscribe(BalanceRequestBlock(BalanceManager.getScope(activity), loaded, loading))
        settle { loaded.value != null }

        val type = GoldType.OPEN_PACK
        val code = BalanceManager.getLimit(type)?.statusCode ?: 0
        val dialog = RedPacketDialog2().apply { arguments = android.os.Bundle().apply { putInt("param_gold", code) } }
        var claim: MutableLiveData<RewardStatus?>? = null
        dialog.showForResult(activity.supportFragmentManager, "OpenRedPacketDialogFragment").subscribeBy(onNext = {
            claim = BalanceManager.loadBalance(activity, type, code.toString()) as MutableLiveData<RewardStatus?>?
        })
        settle { dialog.isResumed }
        dialog.requireView().findViewById<android.view.View>(net.kandroidrz.pfpctseasy.hb.R.id.open_button)!!.performClick()
        settle { claim?.value != null }

        assertEquals(200, claim?.value?.res)
        assertEquals(code.toLong(), LocalServer.state.balances.values.single())
    }
}
