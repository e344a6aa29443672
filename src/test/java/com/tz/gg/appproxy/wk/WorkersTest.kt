package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestDriver
import androidx.work.testing.WorkManagerTestInitHelper
import app.core.AppProxy
import app.core.work.WorkScheduler
import app.start.StartedAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.LocalServer

// J54: in the started app, each worker that WorkScheduler enqueues runs through WorkManager's test driver to its
// result and schedules its next run.
@RunWith(RobolectricTestRunner::class)
class WorkersTest : StartedAppTest() {
    private lateinit var manager: WorkManager
    private lateinit var driver: TestDriver

    // enqueues as the code does, runs the work that it enqueued and returns the run that the work schedules next
    private fun runScheduled(worker: Class<*>, schedule: () -> Unit): WorkInfo {
        fun queued() = manager.getWorkInfosByTag(worker.name).get().filter { it.state == WorkInfo.State.ENQUEUED }
        val before = queued().map { it.id }
        schedule()
        val run = checkNotNull(queued().singleOrNull { it.id !in before }) { "not enqueued: " + manager.getWorkInfosByTag(worker.name).get() }
        driver.setAllConstraintsMet(run.id)
        driver.setInitialDelayMet(run.id)
        settle { queued().any { it.id !in before && it.id != run.id } }
        return queued().single { it.id !in before && it.id != run.id }
    }

    @Test
    fun eachWorkerRunsAndSchedulesItsNextRun() {
        val app = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        LocalServer.start()
        startApp()
        manager = WorkManager.getInstance(app)
        driver = WorkManagerTestInitHelper.getTestDriver(app)!!

        runScheduled(OlCfgUpdateWork::class.java) { WorkScheduler.scheduleOlCfgUpdate(1L) }

        runScheduled(AppAliveWork::class.java) { WorkScheduler.scheduleAppAlive(1L) }
        // the first run of the day is counted
        val counts = app.getSharedPreferences("event_tracker", Context.MODE_PRIVATE).all.filterKeys { it.endsWith(".count") }
        assertEquals(listOf(1), counts.values.toList())

        AppProxy.currentSession.value = null
        runScheduled(SdkMMCWork::class.java) { WorkScheduler.scheduleSdkMmc(1L) }
        settle { AppProxy.currentSession.value != null }
        assertTrue(AppProxy.currentSession.value != null)

        // the watchdog checks the config, the online config and the session, then watches again
        runScheduled(SdkConfigDogWork::class.java) { WorkScheduler.scheduleConfigDog(1L) }
    }
}
