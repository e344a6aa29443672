package app.logging

import app.core.Dispatcher
import app.start.StartedAppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import stubs.server.LocalServer

// in the started app, an analytics event and its parameters reach RemoteLogger through the Dispatcher's fan-out.
@RunWith(RobolectricTestRunner::class)
class RemoteLoggerTest : StartedAppTest() {

    @Test
    fun eventsReachRemoteLoggerOnce() {
        LocalServer.start()
        startApp()
        ShadowLog.clear()
        Dispatcher.instance.trackEvent("tab shown")
        Dispatcher.broadcast("withdraw", mapOf("tier" to "1"))
        Dispatcher.addListener(RemoteLogger())
        Dispatcher.trackEvent("second")
        val messages = ShadowLog.getLogs().map { it.msg }
        assertEquals(1, messages.count { it.endsWith("tab shown") })
        assertEquals(1, messages.count { it.contains("withdraw") && it.contains("tier=1") })
        assertEquals(1, messages.count { it.endsWith("second") })
    }
}
