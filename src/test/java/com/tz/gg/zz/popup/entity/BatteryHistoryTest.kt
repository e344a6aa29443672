package com.tz.gg.zz.popup.entity

import androidx.room.Room
import app.battery.scene.SceneBatteryRecord
import app.start.StartedAppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LocalServer

// the battery history keeps the samples of the last half hour, as the battery-drop card stores and prunes them.
// BatteryMonitor (the level that the card samples) stops at its hidden service name, and the database's name is
// hidden: the history runs in Room's in-memory builder.
@RunWith(RobolectricTestRunner::class)
class BatteryHistoryTest : StartedAppTest() {

    @Test
    fun samplesOlderThanHalfAnHourArePruned() = runBlocking {
        LocalServer.start()
        val main = startApp()
        val db = Room.inMemoryDatabaseBuilder(main, ScenesBatteryDatabase::class.java).build()
        val dao = db.sceneDao()!!
        val now = System.currentTimeMillis()
        dao.insert(SceneBatteryRecord(now - 40 * 60_000L, 90), SceneBatteryRecord(now - 10 * 60_000L, 80), SceneBatteryRecord(now, 62))

        val old = dao.getOlderThan(now - 30 * 60_000L)
        assertEquals(listOf(90), old.map { it.batteryLevel })
        for (record in old) dao.delete(record)
        assertEquals(listOf(80, 62), dao.getAll().map { it.batteryLevel })
        dao.deleteAll()
        assertEquals(0, dao.getAll().size)
        db.close()
    }
}
