package com.mc.cpyr.amazing.module_movement.view

import androidx.fragment.app.FragmentActivity
import app.mobile.kit.module.movement.databinding.MovementFragmentBinding
import app.mobile.kit.module.movement.databinding.MovementHistoryBinding
import app.movement.model.Timeline
import app.start.ShadowHiddenColor
import app.start.StartedAppTest
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.LocalServer

// today's exercise items are shown when the server holds none; one checked in is saved and shows on the timeline.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHiddenColor::class])
class MovementTest : StartedAppTest() {

    @Test
    fun checksInAnItemAndShowsItOnTheTimeline() {
        LocalServer.start()
        val main = startApp()
        // the start saves its own values under the same hidden (empty) key that this page reads: the page starts without them
        LocalServer.state.store.remove("")
        val movement = (openRoute(main, "/movement/page/home") as FragmentActivity).supportFragmentManager.fragments.single() as MovementFragment
        val list = (movement.binding as MovementFragmentBinding).recyclerView
        settle { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(7, list.adapter?.itemCount)

        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val saved = Gson().fromJson(LocalServer.state.store[""]!!.payload, Timeline::class.java)
        assertEquals(listOf(false, false, true, false, false, false, false), saved.sections.single().items.map { it.checked })

        val history = (openRoute(main, "/movement/page/history") as FragmentActivity).supportFragmentManager.fragments.single() as MovementHistoryFragment
        val timeline = (history.binding as MovementHistoryBinding).recyclerView
        // the day's heading, the checked item, the day's end
        settle { timeline.adapter?.itemCount == 3 }
        assertEquals(3, timeline.adapter?.itemCount)
    }
}
