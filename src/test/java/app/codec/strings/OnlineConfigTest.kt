package app.codec.strings

import app.start.StartedAppTest
import app.core.data.HttpClient2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LocalServer

@RunWith(RobolectricTestRunner::class)
class OnlineConfigTest : StartedAppTest() {

    @Test
    fun loadsTheConfigKeptOnTheServerAndAppliesIt() {
        LocalServer.start()
        // the cache key is hidden; with the stand-in decoder it is empty text
        HttpClient2.client().save("", mapOf("params" to mapOf("app_open" to "1"))).blockingGet()
        assertEquals("{\"params\":{\"app_open\":\"1\"}}", LocalServer.state.store[""]?.payload)

        OnlineConfig.loadConfig()
        settle { OnlineConfig.getString("app_open").isNotEmpty() }
        assertEquals("1", OnlineConfig.getString("app_open"))
        assertEquals(true, OnlineConfig.getCurrentConfig().hasConfig())
    }

    @Test
    fun theFirstResumeOfTheStartedAppFetchesTheConfig() {
        LocalServer.start()
        startApp()
        settle { LocalServer.state.configRequests.isNotEmpty() }
        assertEquals(true, LocalServer.state.configRequests.values.sum() > 0)
    }
}
