package app.rpg.repository

import app.start.StartedAppTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LocalServer
import stubs.server.RedPackRoutes

// J35: the started app's WeChat login through the red-packet repository reaches the server, which keeps the user;
// a second login finds the same user. (The local store and the chat database behind it have hidden names.)
@RunWith(RobolectricTestRunner::class)
class RedPacketAccountTest : StartedAppTest() {

    @Test
    fun weChatLoginKeepsTheUserOnTheServer() {
        LocalServer.start()
        startApp()
        val repository = GameRepository.getInstance()
        runBlocking { repository.login("o-test", "", "Tester").first() }
        val user = RedPackRoutes.users.values.single { it.openid == "o-test" }
        assertEquals("Tester", user.nickName)
        runBlocking { repository.login("o-test", "", "Tester 2").first() }
        assertEquals(listOf("Tester 2"), RedPackRoutes.users.values.filter { it.openid == "o-test" }.map { it.nickName })
    }
}
