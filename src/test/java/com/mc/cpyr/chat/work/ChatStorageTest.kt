package com.mc.cpyr.chat.work

import androidx.room.Room
import app.chat.network.api.RetrofitHolder
import app.start.StartedAppTest
import com.mc.cpyr.rgp.model.data.MsgType
import com.mc.cpyr.rgp.model.repo.impl.GroupChatImpl
import com.mc.cpyr.rgp.model.source.local.db.AppDataBase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.LocalServer

// IMWork starts the polling service; the chat database (Room's in-memory builder: its name is hidden) keeps
// the messages that the server hands out, gives them out one by one as new, pages and counts the unread ones.
@RunWith(RobolectricTestRunner::class)
class ChatStorageTest : StartedAppTest() {

    @Test
    fun storesTheServersMessagesAndHandsThemOutInTurn() {
        LocalServer.start()
        val main = startApp()
        IMWork().connect()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = generateSequence { app.nextStartedService }.map { it.component?.className }.toList()
        assertTrue(IMService::class.java.name in started)

        val db = Room.inMemoryDatabaseBuilder(main, AppDataBase::class.java).allowMainThreadQueries().build()
        val chat = GroupChatImpl(RetrofitHolder.api, db)
        val sessions = runBlocking { chat.getAllSessions().first() }
        val session = sessions.data!!.single().sessionId!!

        chat.deleteSession(session)
        settle { db.msgDao().getRandomMessages(10).size == 3 }
        assertEquals(3, db.msgDao().getRandomMessages(10).size)

        assertEquals(1, chat.getLatestMessage()!!.messageId)
        assertEquals(2, chat.getLatestMessage()!!.messageId)
        val shown = runBlocking { chat.queryMessages(session, 0, 1, 10).first() }
        assertEquals(listOf(1, 2), shown.data!!.map { it.messageId })
        assertEquals(2, runBlocking { chat.countUnread(session).first() }.data)
        assertEquals(1, runBlocking { chat.countMessages(2, 1).first() }.data)
        assertEquals(1, runBlocking { chat.countUnread(session).first() }.data)

        chat.setNotifyEnabled(true)
        assertEquals(3, chat.getLatestMessage()!!.messageId)
        assertEquals(MsgType.NEW_PACKET.type, chat.getLatestMessage()!!.type)
        assertNull(chat.getLatestMessage())
    }
}
