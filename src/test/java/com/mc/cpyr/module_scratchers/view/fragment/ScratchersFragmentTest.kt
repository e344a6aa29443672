package com.mc.cpyr.module_scratchers.view.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ads.dialog.AdDialogFragment
import app.balance.BalanceManager
import app.base3.ErrorState
import app.cache.CacheStore
import app.dialog2.RewardPopupFragment
import app.scratch.config.ScratchConfig
import app.scratch.fragment.AdStatusHandler
import app.scratch.fragment.AnimationLoader
import app.start.ShadowHiddenColor
import app.start.StartedAppTest
import app.strings.StringCipher
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.util.concurrent.Executor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.LocalServer

// scratch cards from the app's start: a scratched card pays gold that the server holds and shows the gold
// dialog, every 4th win goes through the ad stand-in's video; the scratches left come from the key-value store.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHiddenColor::class])
class ScratchersFragmentTest : StartedAppTest() {

    // the dialogs' Lottie asset names are hidden (empty): Lottie's loader is held so that file-not-found does not throw
    private val lottie = LottieTask.EXECUTOR

    @Before
    fun holdLottie() {
        LottieTask.EXECUTOR = Executor {}
        LocalServer.state.store.clear()
        LocalServer.state.balances.clear()
        LocalServer.state.records.clear()
    }

    @After
    fun releaseLottie() { LottieTask.EXECUTOR = lottie }

    private val balance get() = LocalServer.state.balances.values.sum()

    // nothing in the first commit loads the card's Lottie composition (its file is not there either): a short animation
    // is handed to the card's own composition callback, AnimationLoader, as a load would hand it
    private val card get() = LottieCompositionFactory.fromJsonStringSync(
        "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":10,\"w\":1,\"h\":1,\"layers\":[]}", null).value!!

    private fun open(main: FragmentActivity): ScratchersFragment {
        val page = openRoute(main, "/scratchers/pages/home") as FragmentActivity
        val cards = page.supportFragmentManager.fragments.single() as ScratchersFragment
        settle { cards.viewModel.pointsText.value != null }
        return cards
    }

    private fun scratch(cards: ScratchersFragment, paid: Boolean = true) {
        val before = balance
        val points = cards.viewModel.points
        Thread.sleep(1100)
        cards.binding.content.scratchButton.performClick()
        AnimationLoader(cards).invoke(card)
        val lottie = cards.binding.content.lottie
        // Robolectric leaves the page's window hidden (GONE), so the image view keeps its drawable hidden and Lottie
        // waits to play: the drawable is told it shows, as on a device
        if (!lottie.isAnimating) lottie.drawable?.setVisible(true, false)
        settle { cards.viewModel.points != points && !BalanceManager.loading.get() && (!paid || balance > before) }
        settle(500)
    }

    @Test
    fun scratchedCardsPayGoldAndTheFourthWinGoesThroughAVideo() {
        LocalServer.start()
        val cards = open(startApp() as FragmentActivity)
        assertEquals(30, cards.viewModel.points)

        for (i in 1..3) scratch(cards)
        assertEquals(3, LocalServer.state.records.values.single().count { it.type == "ggl" })
        assertTrue(balance in 60L..90L)
        assertTrue(cards.childFragmentManager.fragments.any { it is RewardPopupFragment })

        val shown = ArrayList<Fragment>()
        cards.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) { shown.add(f) }
        }, false)
        // the 4th win opens the ad dialog for its video; the slot name is hidden (empty), so no video comes and nothing is paid
        val beforeAd = balance
        scratch(cards, paid = false)
        assertTrue(shown.single() is AdDialogFragment)
        assertEquals(beforeAd, balance)
        // a closed video pays the win, as the ad's callback gets it
        AdStatusHandler(cards, GameAwardType.GOLD).invoke(AdStatus.CLOSE)
        settle { balance > beforeAd && !BalanceManager.loading.get() }
        assertEquals(4, LocalServer.state.records.values.single().count { it.type == "ggl" })

        // the scratches left are saved in the key-value store
        assertEquals(26, cards.viewModel.points)
        assertTrue(LocalServer.state.store.values.any { it.payload.contains("\"limit\":26") })
    }

    @Test
    fun aCardWithNoScratchesLeftPaysNothing() {
        LocalServer.start()
        val main = startApp() as FragmentActivity
        // the config is written through the same hidden key as the card saves it
        CacheStore.store(StringCipher.decrypt(byteArrayOf(), 255), ScratchConfig(0, true)).blockingGet()
        val cards = open(main)
        assertEquals(0, cards.viewModel.points)
        scratch(cards, paid = false)
        assertTrue(cards.viewModel.state.value is ErrorState)
        assertEquals(0L, balance)
    }
}
