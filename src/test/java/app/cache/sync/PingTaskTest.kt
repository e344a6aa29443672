package app.cache.sync

import app.start.StartedAppTest
import app.config.model.AdItem
import app.config2.AppInfo
import app.core.AppProxy
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.LocalServer

@RunWith(RobolectricTestRunner::class)
class PingTaskTest : StartedAppTest() {

    @Test
    fun pingReachesTheServerWithTheTaskOfTheAd() {
        LocalServer.start()
        val info = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppInfo::class.java)) { _, method, _ ->
            if (method.name == "getAppId") "app-7" else null
        } as AppInfo
        AppProxy.deferInit(RuntimeEnvironment.getApplication(), info, null)
        val task = PingTask(Gson().fromJson("""{"dpId":"dp-1","taskid":"task-9"}""", AdItem::class.java))

        repeat(2) {
            task.run()
            val deadline = System.currentTimeMillis() + 5000
            while (task.running.get() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        }

        assertEquals(mapOf("dp-1|1|app-7|task-9" to 2), LocalServer.state.pings.toMap())
    }
}
