package app.state

import android.hardware.Sensor
import app.start.StartedAppTest
import app.router.RouteNavigator
import com.google.gson.Gson
import com.xd.run.main.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import stubs.server.LocalServer
import stubs.server.ServerState

// the step provider, whose day MainActivity loads from the server, counts the step sensor's steps, saves the day to the
// server's store and starts the count anew when reset. The sensor feature's name is hidden, so the sensor's events
// reach the provider through its own listener callback.
@RunWith(RobolectricTestRunner::class)
class StepProviderTest : StartedAppTest() {

    @Test
    fun countsSensorStepsSavesTheDayAndResets() {
        LocalServer.start()
        startApp()
        // the start saves its own values under the same hidden (empty) key: the day's record is stored after it, and the
        // main screen, opened again, loads it into the provider
        val stored = StepRecord().apply { sessionSteps = 1200; totalSteps = 5000; timestamp = System.currentTimeMillis() }
        LocalServer.state.store[""] = ServerState.Stored(Gson().toJson(stored), System.currentTimeMillis())
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val provider = RouteNavigator.resolveRoute("/common/step/provider") as StepProvider
        settle { provider.steps == 1200 }
        assertEquals(1200, provider.steps)
        assertEquals(5000, provider.baseSteps)

        val sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        provider.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(5600f)).build())
        assertEquals(600, provider.steps)
        assertEquals(600, provider.liveSteps.value)
        // after a reboot the sensor counts from 0 again: the day's steps go on from the count before it
        provider.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(40f)).build())
        provider.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(90f)).build())
        assertEquals(650, provider.steps)

        provider.saveHistory()
        settle(30_000) { LocalServer.state.store[""]?.payload?.contains("records") == true }
        val history = Gson().fromJson(LocalServer.state.store[""]!!.payload, StepHistory::class.java)
        assertEquals(650, history.records!!.single().sessionSteps)
        assertEquals(650, history.peak)

        (RouteNavigator.resolveRoute("/common/step/provider") as Resettable).reset()
        val record = Gson().fromJson(LocalServer.state.store[""]!!.payload, StepRecord::class.java)
        assertEquals(0, record.sessionSteps)
        assertEquals(40 + 650, record.totalSteps)
        assertEquals(0, provider.liveSteps.value)
    }
}
