package app.rpg.repository

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.chat.local.store.LocalStore
import app.clean.model.Resource
import app.message.data.WithdrawResult
import app.start.StartedAppTest
import app.strings.ByteStringDecoder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.LocalServer
import stubs.server.RedPackRoutes

// the started app's WeChat login through the red-packet repository reaches the server, which keeps the user,
// and the local store keeps it for the signed requests: the quick award pays into the server's wallet, the wallet
// shows it, a withdrawal takes it out into the history page and one past the balance is refused.
// The login stops after the user is stored, on the chat database's hidden name (README).
@RunWith(RobolectricTestRunner::class)
class RedPacketAccountTest : StartedAppTest() {

    @Test
    fun weChatLoginAwardWalletAndWithdrawal() {
        LocalServer.start()
        val main = startApp()
        // the device id setting that DeviceUtils.getAndroidId reads, under its hidden name (the same decoder call)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, ByteStringDecoder.decode(byteArrayOf(), 77), "device-1")
        val repository = GameRepository.getInstance()
        runBlocking { repository.login("o-test", "", "Tester").first() }
        runBlocking { repository.login("o-test", "", "Tester 2").first() }
        val user = RedPackRoutes.users.values.single { it.openid == "o-test" }
        assertEquals("Tester 2", user.nickName)
        assertEquals(user.userid, LocalStore.load()?.getUserid())
        assertEquals(RedPackRoutes.sessions.size, (runBlocking { repository.getSession().first() }.data as List<*>).size)

        val award = runBlocking { repository.quickAward("30000", "chat").first() }
        assertEquals(3100, award.data?.redTicket)
        assertEquals(3100, runBlocking { repository.observeGroups().first() }.data?.getRedTicket())

        val done = runBlocking { repository.withdraw("wx", "wx", "0.3").first() } as Resource<*>
        assertEquals(100, (done.data as WithdrawResult).getRedTicket())
        val refused = runBlocking { repository.withdraw("wx", "wx", "0.3").first() } as Resource<*>
        assertEquals(100, (refused.data as WithdrawResult).getRedTicket())
        assertEquals(1, runBlocking { repository.observeGroups().first() }.data?.getWithdrawHistory()?.size)

        // the withdrawal history page shows the server's record
        val page = openRoute(main, "/rpg/fragment/withdraw")
        settle(5_000) { texts(page.window.decorView).contains("0.30") }
        assertTrue(texts(page.window.decorView).containsAll(listOf("0.30", "wx")))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
