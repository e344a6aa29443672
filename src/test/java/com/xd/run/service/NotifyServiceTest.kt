package com.xd.run.service

import android.content.Intent
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.start.StartedAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.LocalServer

// MainActivity starts the ongoing notification; NotifyUpdateWork refreshes it each minute and schedules the next refresh.
@RunWith(RobolectricTestRunner::class)
class NotifyServiceTest : StartedAppTest() {

    private fun startedServices(): List<Intent> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        return generateSequence { app.nextStartedService }.filter { it.component?.className == NotifyService::class.java.name }.toList()
    }

    private fun refresh(manager: WorkManager) = manager.getWorkInfosForUniqueWork("app:notify:up").get().single()

    @Test
    fun postsTheNotificationAndRefreshesItEachMinute() {
        val app = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        LocalServer.start()
        startApp()
        val intent = startedServices().single()
        val service = Robolectric.buildService(NotifyService::class.java, intent).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertEquals(33841, shadowOf(service).lastForegroundNotificationId)

        val manager = WorkManager.getInstance(service)
        val first = refresh(manager)
        assertEquals(WorkInfo.State.ENQUEUED, first.state)
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(first.id)
        val refreshed = mutableListOf<Intent>()
        settle { refreshed.addAll(startedServices()); refreshed.isNotEmpty() && refresh(manager).id != first.id }
        assertEquals(0, refreshed.single().getIntExtra("update", -1))
        assertNotEquals(first.id, refresh(manager).id)
    }
}
