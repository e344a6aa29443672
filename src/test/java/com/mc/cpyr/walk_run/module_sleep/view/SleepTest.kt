package com.mc.cpyr.walk_run.module_sleep.view

import androidx.fragment.app.FragmentActivity
import app.sleep.fragment.SleepRecordDialogFragment
import app.sleep.model.SegmentList
import app.start.ShadowHiddenColor
import app.start.StartedAppTest
import app.walk.run.feature.sleep.databinding.SleepBinding
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.LocalServer
import stubs.server.ServerState

// a sleep that the server holds as running is stopped through the countdown and shown in the record dialog,
// a new one is started, and the history lists both.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHiddenColor::class])
class SleepTest : StartedAppTest() {

    @Test
    fun stopsTheRunningSleepStartsAnotherAndListsThem() {
        LocalServer.start()
        val main = startApp()
        // the start saves its own values under the same hidden (empty) key: the running sleep is stored after it
        val start = System.currentTimeMillis() - 4 * 3600_000L
        LocalServer.state.store[""] = ServerState.Stored(Gson().toJson(SegmentList(arrayListOf(SegmentList.Segment(start, null)))), start)
        val sleep = (openRoute(main, "/sleep/page/home") as FragmentActivity).supportFragmentManager.fragments.single() as SleepFragment
        assertEquals(true, sleep.viewModel.running.value)

        val button = (sleep.binding as SleepBinding).actionButton
        button.performLongClick()
        settle(12_000) { sleep.childFragmentManager.fragments.any { it is SleepRecordDialogFragment } }
        assertTrue(sleep.childFragmentManager.fragments.any { it is SleepRecordDialogFragment })
        assertEquals(false, sleep.viewModel.running.value)
        var saved = Gson().fromJson(LocalServer.state.store[""]!!.payload, SegmentList::class.java)
        assertNotNull(saved.segments.single().endTime)

        button.performClick()
        assertEquals(true, sleep.viewModel.running.value)
        saved = Gson().fromJson(LocalServer.state.store[""]!!.payload, SegmentList::class.java)
        assertEquals(2, saved.segments.size)
        assertNull(saved.segments.last().endTime)

        val history = (openRoute(main, "/sleep/history/home") as FragmentActivity).supportFragmentManager.fragments.single() as SleepHistoryFragment
        val list = history.binding.recyclerView
        // each sleep: its date, start, end, duration and a spacer
        settle { list.adapter?.itemCount == 10 }
        assertEquals(10, list.adapter?.itemCount)
    }
}
