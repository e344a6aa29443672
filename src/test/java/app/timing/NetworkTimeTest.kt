package app.timing

import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.start.StartedAppTest
import com.tz.gg.appproxy.online.OnlineTimeWork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.LocalServer

// a time listener enqueues OnlineTimeWork, which runs; the time request itself stops at its hidden HTTP method, so
// the work asks to be retried, and the listener is not asked and stays registered for the next run.
@RunWith(RobolectricTestRunner::class)
class NetworkTimeTest : StartedAppTest() {

    @Test
    fun listenerRunsTheTimeWork() {
        val app = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        LocalServer.start()
        startApp()
        val manager = WorkManager.getInstance(app)
        val asked = mutableListOf<Long>()
        TimeListenerRegistry.registerListener("test", object : TimeFilter {
            override fun accept(timestamp: Long): Boolean = asked.add(timestamp)
        })
        fun runs() = manager.getWorkInfosByTag(OnlineTimeWork::class.java.name).get()
        settle(2_000) { runs().isNotEmpty() }
        val run = runs().single()
        if (run.state == WorkInfo.State.ENQUEUED) WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(run.id)
        settle(2_000) { manager.getWorkInfoById(run.id).get()!!.runAttemptCount > 0 }

        val after = manager.getWorkInfoById(run.id).get()!!
        assertTrue(after.runAttemptCount > 0)
        assertEquals(WorkInfo.State.ENQUEUED, after.state)
        assertTrue(asked.isEmpty())
        assertTrue(TimeListenerRegistry.listeners.containsKey("test"))
    }
}
