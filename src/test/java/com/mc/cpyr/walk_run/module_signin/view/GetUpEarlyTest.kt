package com.mc.cpyr.walk_run.module_signin.view

import androidx.fragment.app.FragmentActivity
import app.start.StartedAppTest
import app.walk.run.feature.signin.databinding.GetUpEarlyBinding
import app.walk.run.feature.signin.databinding.GetUpEarlyHistoryBinding
import getup.model.GetUpEarlyRecord
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import signin.ui.dialog.SignInDialog
import stubs.server.LocalServer

// an early check-in through the check-in dialog is saved to the server and listed on the history page.
@RunWith(RobolectricTestRunner::class)
class GetUpEarlyTest : StartedAppTest() {

    @Test
    fun checksInAndListsTheCheckIn() {
        LocalServer.start()
        val main = startApp()
        // the start saves its own values under the same hidden (empty) key that this page reads: the page starts without them
        LocalServer.state.store.remove("")
        val page = (openRoute(main, "/morning/page/signIn") as FragmentActivity).supportFragmentManager.fragments.single() as GetUpEarlyFragment
        (page.binding as GetUpEarlyBinding).punchButton.performClick()
        settle { page.childFragmentManager.fragments.any { it is SignInDialog } }
        (page.childFragmentManager.fragments.first { it is SignInDialog } as SignInDialog).binding32.confirmButton.performClick()
        settle { LocalServer.state.store[""] != null }

        val saved = Gson().fromJson(LocalServer.state.store[""]!!.payload, GetUpEarlyRecord::class.java)
        assertTrue(saved.signedIn)
        assertEquals(1, saved.records.size)

        val history = (openRoute(main, "/morning/page/history") as FragmentActivity).supportFragmentManager.fragments.single() as GetUpEarlyHistoryFragment
        val list = (history.binding as GetUpEarlyHistoryBinding).recyclerView
        settle { list.adapter?.itemCount == 1 }
        assertEquals(1, list.adapter?.itemCount)
    }
}
