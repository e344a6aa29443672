package com.mc.cpyr.module_lottery.mvvm

import android.content.Context
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import app.ads.dialog.AdDialogFragment
import app.balance.BalanceManager
import app.base3.ErrorState
import app.dialog2.RewardPopupFragment
import app.start.ShadowHiddenColor
import app.start.StartedAppTest
import com.airbnb.lottie.LottieTask
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import lottery.turntable.AdStatusHandler
import lottery.turntable.FragmentHolder
import lottery.turntable.TurntableStateObserver
import net.kandroidrz.pfpctseasy.hb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.LocalServer
import java.util.concurrent.Executor

// the lucky wheel from the app's start: each spin pays gold that the server holds, the 5th goes through
// the ad stand-in, the first prize of the ladder fills and pays, auto-spin spins again; no spin with none left.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHiddenColor::class])
class LotteryFragmentTest : StartedAppTest() {

    private val turntable = LocalServer.state.activity["turntable"]

    // the reward dialog's Lottie asset name is a hidden string (empty here): Lottie's loader is held so that
    // the failed load does not throw on the main thread
    private val lottie = LottieTask.EXECUTOR

    // the server state lives as long as the JVM: each test starts from an empty store and no balances
    @Before
    fun clearServer() {
        LottieTask.EXECUTOR = Executor {}
        LocalServer.state.store.clear()
        LocalServer.state.balances.clear()
        LocalServer.state.records.clear()
    }

    @After
    fun restoreConfig() {
        LottieTask.EXECUTOR = lottie
        LocalServer.state.activity["turntable"] = turntable!!
    }

    private val balance get() = LocalServer.state.balances.values.sum()

    private fun openWheel(): LotteryFragment {
        LocalServer.start()
        val page = openRoute(startApp(), "/lottery/dial") as FragmentActivity
        val wheel = page.supportFragmentManager.fragments.single() as LotteryFragment
        settle { wheel.lotteryViewModel.taskData.value != null }
        return wheel
    }

    // the start button takes one click a second; waits until the spin has ended and its claim is over
    private fun spin(wheel: LotteryFragment, paid: Boolean = true) {
        val before = balance
        Thread.sleep(1100)
        wheel.contentBinding.lotteryContent.ivStart.performClick()
        settle { !BalanceManager.loading.get() && (!paid || balance > before) }
        settle(500)
    }

    @Test
    fun spinsPayGoldTheFifthThroughAnAdAndTheLadderPays() {
        val wheel = openWheel()
        val spins = wheel.contentBinding.lotteryContent.residueDegree.findViewById<TextView>(R.id.cyi)!!
        assertEquals("30", spins.text.toString())

        for (i in 1..4) spin(wheel)
        assertEquals(4, LocalServer.state.records.values.single().count { it.type == "turntable" })
        assertTrue(balance in 80L..120L)
        assertEquals("26", spins.text.toString())
        // a spin's claim shows the gold pop-up
        assertTrue(wheel.childFragmentManager.fragments.any { it is RewardPopupFragment })

        // the 5th spin opens the ad dialog for its video; the slot name is hidden (empty), so no video comes and nothing is paid
        val shown = ArrayList<Fragment>()
        wheel.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) { shown.add(f) }
        }, false)
        val beforeAd = balance
        spin(wheel, paid = false)
        assertTrue(shown.single() is AdDialogFragment)
        assertEquals(0, wheel.unusedCounter)
        assertEquals(beforeAd, balance)
        // a closed video pays the spin, as the ad's callback gets it
        AdStatusHandler(TurntableStateObserver<Any>(FragmentHolder(wheel))).invoke(AdStatus.CLOSE)
        settle { balance > beforeAd && !BalanceManager.loading.get() }
        assertEquals(5, LocalServer.state.records.values.single().count { it.type == "turntable" })

        // five spins fill the first prize of the ladder; its button claims the extra gold
        val first = wheel.lotteryViewModel.taskData.value!!.items[0]
        assertEquals(5, first.weight)
        assertTrue(first.selected)
        val pools = wheel.contentBinding.lotteryContent.poolsRv
        settle(500)
        val beforePrize = balance
        pools.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.iws)!!.performClick()
        settle { balance > beforePrize && !BalanceManager.loading.get() }
        assertTrue(balance - beforePrize in 50L..100L)
        assertEquals(false, first.selected)

        // the spins left and the ladder are saved in the key-value store
        settle(1000)
        assertTrue(LocalServer.state.store.values.any { it.payload.contains("\"count\":25") })

        // auto-spin: with the switch on, closing a spin's gold pop-up spins again, spin after spin
        wheel.contentBinding.lotteryContent.residueDegree.findViewById<SwitchCompat>(R.id.na2)!!.performClick()
        assertEquals(true, wheel.lotteryViewModel.taskData.value!!.enabled)
        for (auto in 1..2) {
            val beforeAuto = balance
            Thread.sleep(1100)
            (wheel.childFragmentManager.fragments.single { it is RewardPopupFragment } as RewardPopupFragment).rewardBinding.closeButton.performClick()
            settle { balance > beforeAuto && !BalanceManager.loading.get() }
            settle(500)
        }
        assertEquals(7, LocalServer.state.records.values.single().count { it.type == "turntable" })
        assertEquals("23", spins.text.toString())
    }

    @Test
    fun aSpinWithNoSpinsLeftIsRefused() {
        LocalServer.state.activity["turntable"] = mapOf("turntable_max" to "30", "turntable_min" to "20", "turntable_limit" to "0")
        val wheel = openWheel()
        assertEquals(0, wheel.lotteryViewModel.countData.value)
        spin(wheel, paid = false)
        assertTrue(wheel.lotteryViewModel.state.value is ErrorState)
        assertEquals(0, wheel.lotteryViewModel.countData.value)
        assertEquals(0L, balance)
        assertEquals(0, wheel.lotteryViewModel.taskData.value!!.items[0].weight)
    }
}
