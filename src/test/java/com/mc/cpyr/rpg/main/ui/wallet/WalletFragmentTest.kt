package com.mc.cpyr.rpg.main.ui.wallet

import android.provider.Settings
import app.rpg.repository.GameRepository
import app.start.StartedAppTest
import app.strings.ByteStringDecoder
import app.strings.codec.core.util.ByteStringDecoder as ByteStringDecoder2
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.rpg.main.ui.base.BottomAdContainerActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.LocalServer
import stubs.server.RedPackRoutes

// wallet page (/rpg/fragment/wallet) in the red-packet container (/rpg/activity/container): it shows the red
// tickets and the yuan that the server holds and the amounts one may withdraw; a withdrawal that the balance covers
// lowers the server's balance and the page's, and one above the balance is refused on the page, the server untouched.
@RunWith(RobolectricTestRunner::class)
class WalletFragmentTest : StartedAppTest() {

    @Test
    fun walletShowsTheServerBalanceAndWithdrawsWhatItCovers() {
        LocalServer.start()
        val main = startApp()
        // the device id setting that DeviceUtils.getAndroidId reads, under its hidden name (the same decoder call)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, ByteStringDecoder.decode(byteArrayOf(), 77), "device-2")
        val repository = GameRepository.getInstance()
        runBlocking { repository.login("o-wallet", "", "Wallet user").first() }
        runBlocking { repository.quickAward("30000", "chat").first() }
        val user = RedPackRoutes.users.values.single { it.openid == "o-wallet" }
        assertEquals(3100, user.redTicket)

        // the page in its container activity, both through their literal routes; the page's path goes under the
        // container's hidden extras key, written through the same decoder call that ContainerActivity reads it with
        ARouter.getInstance().build("/rpg/activity/container")
            .withString(ByteStringDecoder2.decode(byteArrayOf(), 210), "/rpg/fragment/wallet").navigation(main)
        val page = Robolectric.buildActivity(BottomAdContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle { page.supportFragmentManager.fragments.isNotEmpty() }
        val wallet = page.supportFragmentManager.fragments.single() as WalletFragment
        assertEquals(page.binding.containerFrame, wallet.requireView().parent)
        val binding = wallet.binding
        settle(5_000) { binding.balanceText.text.toString() == "0.31" }
        assertEquals("3100", binding.redTicketText.text.toString())
        assertEquals(listOf("0.3", "1", "5"), wallet.adapter.items.map { (it as app.wallet.listener.WalletSelection).wallet.amount })

        // the first amount is selected: 0.30 yuan goes out, the page reloads the wallet
        binding.withdrawButton.performClick()
        settle(5_000) { binding.balanceText.text.toString() == "0.01" }
        assertEquals(100, user.redTicket)
        assertEquals("0.30", user.withdrawals.single()["amount"])

        // 1 yuan is more than the balance: the page refuses it
        binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle(1_000)
        assertEquals("1", wallet.selectedItem?.wallet?.amount)
        binding.withdrawButton.performClick()
        settle(2_000)
        assertEquals(100, user.redTicket)
        assertEquals(1, user.withdrawals.size)
    }
}
