package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestDriver
import androidx.work.testing.WorkManagerTestInitHelper
import app.core.AppProxy
import app.start.StartedAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.LocalServer

// the started app enqueues the online config update and, with AppProxy's start, its watchdog, alive count and MMC
// workers; each runs through WorkManager's test driver to its result and schedules its next run.
@RunWith(RobolectricTestRunner::class)
class WorkersTest : StartedAppTest() {
    private lateinit var manager: WorkManager
    private lateinit var driver: TestDriver

    private fun queued(worker: Class<*>) = manager.getWorkInfosByTag(worker.name).get().filter { it.state == WorkInfo.State.ENQUEUED }

    // runs the run of the worker that the app enqueued and returns the run that the work schedules next
    private fun runQueued(worker: Class<*>): WorkInfo {
        settle { queued(worker).isNotEmpty() }
        val run = checkNotNull(queued(worker).firstOrNull()) { "not enqueued: " + worker.simpleName }
        // the delay first: the run starts with the constraints, and a watchdog run prunes its own finished spec
        driver.setInitialDelayMet(run.id)
        driver.setAllConstraintsMet(run.id)
        settle { queued(worker).any { it.id != run.id } }
        return queued(worker).single { it.id != run.id }
    }

    @Test
    fun eachWorkerThatTheStartEnqueuesRunsAndSchedulesItsNextRun() {
        val app = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        LocalServer.start()
        startApp()
        manager = WorkManager.getInstance(app)
        driver = WorkManagerTestInitHelper.getTestDriver(app)!!

        runQueued(OlCfgUpdateWork::class.java)

        runQueued(AppAliveWork::class.java)
        // the first run of the day is counted
        val counts = app.getSharedPreferences("event_tracker", Context.MODE_PRIVATE).all.filterKeys { it.endsWith(".count") }
        assertEquals(listOf(1), counts.values.toList())

        assertNull(AppProxy.currentSession.value)
        runQueued(SdkMMCWork::class.java)
        settle { AppProxy.currentSession.value != null }
        assertTrue(AppProxy.currentSession.value != null)

        // the watchdog checks the config, the online config and the session, then watches again; with no ad config it
        // starts the SDK config update
        runQueued(SdkConfigDogWork::class.java)
        assertEquals(1, queued(SdkConfigUpdateWork::class.java).size)
    }
}
