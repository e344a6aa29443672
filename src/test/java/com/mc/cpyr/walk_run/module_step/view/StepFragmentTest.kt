package com.mc.cpyr.walk_run.module_step.view

import android.hardware.Sensor
import androidx.fragment.app.FragmentActivity
import app.router.RouteNavigator
import app.start.StartedAppTest
import app.state.StepProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import stubs.server.LocalServer

// steps that the step sensor reports, once the provider has saved the day, show on the step page with the day's bar.
// The sensor feature's name is hidden, so the sensor's events reach the provider through its own listener callback.
@RunWith(RobolectricTestRunner::class)
class StepFragmentTest : StartedAppTest() {

    @Test
    fun showsTheSavedStepsOfTheSensor() {
        LocalServer.start()
        val main = startApp()
        val provider = RouteNavigator.resolveRoute("/common/step/provider") as StepProvider
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        provider.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(1000f)).build())
        provider.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(1800f)).build())
        provider.saveHistory()
        settle(30_000) { LocalServer.state.store[""]?.payload?.contains("records") == true }

        val page = (openRoute(main, "/steep/page/home") as FragmentActivity).supportFragmentManager.fragments.single() as StepFragment
        val binding = page.binding
        settle { page.items.isNotEmpty() }
        assertEquals("800", binding.tvCurrentSteps.text.toString())
        assertEquals(1, binding.recyclerView.adapter?.itemCount)
        assertEquals(800, page.items.single().current)
        // the latest record is the selected one
        assertTrue(page.items.single().done)

        // the page's view made again over the same fragment, as the back stack does: the record is listed once
        remakeView(page)
        settle(1_000)
        assertEquals(1, page.items.size)
    }
}
