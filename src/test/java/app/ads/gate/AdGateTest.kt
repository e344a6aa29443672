package app.ads.gate

import ad.loader.AdManager
import ad.loader.AdService
import android.os.Looper
import app.ad.state.AdResult
import app.ad.state.model.AdRequest
import app.clean.model.Consumer2
import app.codec.strings.OnlineConfig
import app.core.data.HttpClient2
import app.start.StartedAppTest
import java.time.Duration
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.LocalServer

// the started app's ad gate preloads the slot that the online config names, and again after each retry delay
@RunWith(RobolectricTestRunner::class)
class AdGateTest : StartedAppTest() {

    @Test
    fun gatePreloadsTheConfiguredSlotOnEachRetry() {
        LocalServer.start()
        val service = AdManager.getInstance().value!!
        val loads = Collections.synchronizedList(ArrayList<String>())
        AdManager.getInstance().value = object : AdService by service {
            override fun load(adName: String, retryBlock: Consumer2<AdResult<AdRequest>>): Boolean =
                service.load(adName, retryBlock).also { loads.add(adName) }
        }
        // before the online config names a slot the gate loads nothing
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, loads.count { it == "gate_slot" })

        // the config key's server name is hidden: the field's own name stands for it
        HttpClient2.client().save("", mapOf("params" to mapOf("app_open" to "1"), "hostConfig" to mapOf("flagText" to "gate_slot"))).blockingGet()
        OnlineConfig.loadConfig()
        settle { OnlineConfig.getCurrentConfig().hostConfig != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        settle { "gate_slot" in loads }
        assertEquals(1, loads.count { it == "gate_slot" })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        settle { loads.count { it == "gate_slot" } > 1 }
        assertEquals(2, loads.count { it == "gate_slot" })
    }
}
