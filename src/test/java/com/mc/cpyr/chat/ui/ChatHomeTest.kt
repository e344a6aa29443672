package com.mc.cpyr.chat.ui

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import app.rpg.repository.GameRepository
import app.rpg.repository.RPGRepository
import app.start.StartedAppTest
import app.strings.ByteStringDecoder
import app.view.binding.MessageItem
import com.airbnb.lottie.LottieTask
import com.mc.cpyr.rgp.model.data.MsgReadState
import com.mc.cpyr.rgp.model.source.local.db.AppDataBase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.kandroidrz.pfpctseasy.hb.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.LocalServer
import stubs.server.RedPackRoutes
import java.util.concurrent.Executor

// the chat tab (/chat/fragment/conversationList) of a WeChat-logged user shows the messages that the server
// handed out; a red packet opens in its dialog once: taking it marks it opened (list and database) and its award page
// (/chat/fragment/chatAward, reached by its literal route: the app opens it through a hidden one) pays into the
// server's wallet; a second tap, also after the page is opened again, shows no dialog and pays nothing.
@RunWith(RobolectricTestRunner::class)
class ChatHomeTest : StartedAppTest() {
    private val lottie = LottieTask.EXECUTOR

    @Before
    fun holdLottie() { LottieTask.EXECUTOR = Executor {} }

    @After
    fun releaseLottie() { LottieTask.EXECUTOR = lottie }

    @Test
    fun messagesShowAndARedPacketOpensOnce() {
        LocalServer.start()
        val main = startApp()
        // the device id setting that DeviceUtils.getAndroidId reads, under its hidden name (the same decoder call)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, ByteStringDecoder.decode(byteArrayOf(), 77), "device-1")
        // the chat database's name is hidden: Room's in-memory builder makes it, and the repository's lazy database
        // holds it in place of the named one
        val repository = GameRepository.getInstance()
        val db = Room.inMemoryDatabaseBuilder(main, AppDataBase::class.java).allowMainThreadQueries().build()
        val lazy = RPGRepository::class.java.getDeclaredField("db\$delegate").apply { isAccessible = true }.get(repository)
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, db)
        runBlocking { repository.login("o-chat", "", "Chatter").first() }
        // the server's messages reach the database and are handed out, as IMService's polling does
        repository.groupChat.deleteSession("")
        settle { db.msgDao().getRandomMessages(10).size == 3 }
        repeat(3) { repository.groupChat.getLatestMessage() }

        var home = openHome(main)
        assertTrue(texts(home.requireView()).containsAll(listOf("Message 1", "Red packet 2", "Message 3")))

        val packet = home.adapter.data[1] as MessageItem
        tapPacket(home, 1)
        val dialog = home.childFragmentManager.fragments.filterIsInstance<OpenRedPacketDialogFragment>().single()
        // taking it opens the award page through a hidden route (ARouter throws there): the test takes the throwable
        // in the crash reporter's place
        val crashReporter = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        try {
            dialog.requireView().findViewById<View>(R.id.take_packet)!!.performClick()
            runCatching { settle(1_000) }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(crashReporter)
        }
        assertEquals(MsgReadState.CLICK.state, packet.readState.get())
        settle(3_000) { db.msgDao().getMessagesByType("1").single().isRead == MsgReadState.CLICK.state }
        assertEquals(MsgReadState.CLICK.state, db.msgDao().getMessagesByType("1").single().isRead)

        // the award page takes the packet that the home page handed it on the bus, and the server pays
        val user = RedPackRoutes.users.values.single { it.openid == "o-chat" }
        val award = openRoute(main, "/chat/fragment/chatAward") as FragmentActivity
        settle { user.redTicket > 0 }
        assertEquals(100, user.redTicket)
        val detail = award.supportFragmentManager.fragments.filterIsInstance<RedPackDetailFragment>().single()
        settle(3_000) { texts(detail.requireView()).contains("100 red tickets (0.01 yuan)") }
        assertTrue(texts(detail.requireView()).contains("100 red tickets (0.01 yuan)"))

        // a second tap, and one after the page is opened again, show no dialog
        settle(1_000)
        tapPacket(home, 1)
        assertTrue(home.childFragmentManager.fragments.none { it is OpenRedPacketDialogFragment })
        home = openHome(main)
        tapPacket(home, 1)
        assertTrue(home.childFragmentManager.fragments.none { it is OpenRedPacketDialogFragment })
        assertEquals(100, user.redTicket)

        // rotated while shown, the dialog is made again with its packet
        val rotated = rotateWith(OpenRedPacketDialogFragment().apply { redPacketInfo = packet }, "packet")
        assertEquals(packet.text, (rotated.supportFragmentManager.findFragmentByTag("packet") as OpenRedPacketDialogFragment).redPacketInfo.text)
    }

    private fun openHome(main: android.app.Activity): HomeFragment {
        val page = openRoute(main, "/chat/fragment/conversationList") as FragmentActivity
        val home = page.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        settle { home.adapter.data.size == 3 && home.binding.recyclerView.childCount == 3 }
        return home
    }

    private fun tapPacket(home: HomeFragment, position: Int) {
        home.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.rs8)!!.performClick()
        settle(1_000)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
