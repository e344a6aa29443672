package com.mc.cpyr.lib_common.http

import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.start.StartedAppTest
import app.update.UpdateScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.LocalServer

// in the started app, the update check probes the servers through the address setting: a server that answers
// marks the network usable, a stopped one marks it unusable and schedules its retry; each check schedules the next.
@RunWith(RobolectricTestRunner::class)
class NetworkUpdateTest : StartedAppTest() {

    @Test
    fun probesTheServerAndSchedulesTheNextCheck() {
        LocalServer.start()
        startApp()
        // the app's own checks (at its start and 2 s after MainActivity opens) run before the test's WorkManager takes
        // over: a late one would enqueue its next check there at the same time as the test's own
        settle(3_000)
        val app = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val manager = WorkManager.getInstance(app)
        fun queued() = manager.getWorkInfosByTag(NetworkUpdate::class.java.name).get().filter { it.state == WorkInfo.State.ENQUEUED }

        UpdateScheduler.enabled = false
        UpdateScheduler.scheduleUpdate(0L)
        settle { UpdateScheduler.enabled && queued().isNotEmpty() }
        assertTrue(UpdateScheduler.enabled)

        stopServerWhenQuiet()
        val next = queued().single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(next.id)
        settle { !UpdateScheduler.enabled && queued().any { it.id != next.id } }
        assertFalse(UpdateScheduler.enabled)
        // a failed probe schedules only its own retry (1500 s), not the regular next check as well
        assertEquals(1_500_000L, queued().single { it.id != next.id }.initialDelayMillis)
    }
}
