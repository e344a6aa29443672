package com.mc.cpyr.amazing.module_water.view

import androidx.fragment.app.FragmentActivity
import app.binding.WaterHistoryBinding
import app.binding.WaterLevelHolder
import app.dialog.ResultDialog
import app.history.WaterHistory
import app.start.ShadowHiddenColor
import app.start.StartedAppTest
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.LocalServer

// a cup logged on the water page through its dialog is saved to the server and listed on the history page.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHiddenColor::class])
class WaterTest : StartedAppTest() {

    @Test
    fun logsACupAndListsItInTheHistory() {
        LocalServer.start()
        val main = startApp()
        // the start saves its own values under the same hidden (empty) key that this page reads: the page starts without them
        LocalServer.state.store.remove("")
        val water = (openRoute(main, "/water/page/home") as FragmentActivity).supportFragmentManager.fragments.single() as WaterFragment
        val binding = water.binding as WaterLevelHolder
        binding.addButton.performClick()
        settle { water.childFragmentManager.fragments.any { it is ResultDialog } }
        (water.childFragmentManager.fragments.first { it is ResultDialog } as ResultDialog).binding23.confirmButton.performClick()
        settle { LocalServer.state.store[""] != null }

        val saved = Gson().fromJson(LocalServer.state.store[""]!!.payload, WaterHistory::class.java)
        assertEquals(1, saved.days.single().entries.size)
        assertEquals("1", binding.countText.text.toString())
        assertEquals(1, water.waterAdapter.data.size)

        val history = (openRoute(main, "/water/page/history") as FragmentActivity).supportFragmentManager.fragments.single() as WaterHistoryFragment
        val list = (history.binding as WaterHistoryBinding).recyclerView
        settle { list.adapter?.itemCount == 3 }
        // the day's heading, the cup, the day's end
        assertEquals(listOf(0, 1, 2), history.historyAdapter.data.map { it.itemType })
    }
}
