package app.rpg.repository

import app.chat.local.store.LocalStore
import app.clean.model.Resource
import app.message.data.RedTicketInfo
import app.message.data.WithdrawResult
import app.start.StartedAppTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LocalServer
import stubs.server.RedPackRoutes

// J35: the red-packet account of the started app: a WeChat login keeps the user, the quick award pays into the
// wallet that the server holds, a withdrawal takes from it and shows in the history, one past the balance is refused.
@RunWith(RobolectricTestRunner::class)
class RedPacketAccountTest : StartedAppTest() {

    @Test
    fun loginAwardAndWithdrawal() {
        LocalServer.start()
        startApp()
        val repository = GameRepository.getInstance()

        // the chat database behind the login has a hidden name: the login stops there, after the user is stored
        runBlocking { repository.login("o-test", "", "Tester").first() }
        val user = LocalStore.load()!!
        assertEquals("o-test", user.getOpenid())
        assertEquals("Tester", RedPackRoutes.users[user.getUserid()]!!.nickName)

        assertEquals(0, runBlocking { repository.observeGroups().first() }.data!!.getRedTicket())
        val award = runBlocking { repository.quickAward("500", "common").first() }.data!!
        assertEquals(150, award.redTicket)
        assertEquals(150, RedPackRoutes.users[user.getUserid()]!!.redTicket)

        @Suppress("UNCHECKED_CAST")
        val paid = (runBlocking { repository.withdraw("1", "wx", "100").first() } as Resource<WithdrawResult>).data!!
        assertEquals(50, paid.getRedTicket())
        val refused = (runBlocking { repository.withdraw("1", "wx", "100").first() } as Resource<WithdrawResult>).data!!
        assertEquals(50, refused.getRedTicket())

        val wallet: RedTicketInfo = runBlocking { repository.observeGroups().first() }.data!!
        assertEquals(50, wallet.getRedTicket())
        assertEquals(listOf("0.01"), wallet.getWithdrawHistory()!!.map { it.getAmount() })
    }
}
