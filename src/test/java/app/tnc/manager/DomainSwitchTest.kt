package app.tnc.manager

import app.start.StartedAppTest
import app.tnc.config.ConfigSettings
import app.tnc.net.TncRequest
import app.tnc.net.TncResponse
import app.tnc.util.PrefsNames
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.LocalServer
import java.io.IOException

// the domain manager replaces a host by the one its stored config names; after three failed requests to the
// replacement it keeps the original host, and a good answer from the replacement brings it back.
@RunWith(RobolectricTestRunner::class)
class DomainSwitchTest : StartedAppTest() {

    @Test
    fun hostIsReplacedUntilTheReplacementFails() {
        LocalServer.start()
        startApp()
        val config = JSONObject().put("host_replace_map", JSONObject().put("origin.test", "backup.test"))
        RuntimeEnvironment.getApplication().getSharedPreferences(PrefsNames.getName(""), 0).edit()
            .putString("tnc_config_str", config.toString()).commit()

        val manager = MainProcessTncManager().attach(ConfigSettings())
        val url = "https://origin.test/api/list?page=2"
        assertEquals("https://backup.test/api/list?page=2", manager.rewriteUrl(url))

        val failed = TncRequest("https://backup.test/api/list", "10.0.0.2")
        repeat(2) { manager.onError(failed, IOException("timeout")) }
        assertEquals("https://backup.test/api/list?page=2", manager.rewriteUrl(url))
        manager.onError(failed, IOException("timeout"))
        assertEquals(url, manager.rewriteUrl(url))

        manager.onResponse(failed, TncResponse(200, emptyMap()))
        assertEquals("https://backup.test/api/list?page=2", manager.rewriteUrl(url))
        settle(500)
    }
}
