package com.mc.cpyr.running.step_reward.view

import android.hardware.Sensor
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.core.AppProxy
import app.dialog2.LoadingDialog2
import app.feature.ad.dialog.RewardDialogFragment
import app.feature.ad.viewmodel.AdViewModel
import app.router.RouteNavigator
import app.start.StartedAppTest
import app.state.StepProvider
import app.step.reward.databinding.StepRewardBinding
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import stubs.server.LocalServer

// the step reward page shows the sensor's steps and its five cells; a step reward's dialog pays its gold to the server
// once its video is over. The cells' three kinds are hidden and equal, so no cell opens the dialog: it is shown directly; its
// video slot's name is hidden too (the ad stand-in refuses an empty slot), so the user is an active one, whose reward AdLoader
// grants at once.
@RunWith(RobolectricTestRunner::class)
class StepRewardTest : StartedAppTest() {

    @Test
    fun paysTheStepGoldAfterTheVideo() {
        LocalServer.start()
        val main = startApp() as FragmentActivity
        // its tag is hidden (empty) and the claim's loading dialog takes the same empty tag: the dialog is shown under its own
        val dialog = RewardDialogFragment(System.currentTimeMillis().toString(), 100)
        dialog.showForResult(main.supportFragmentManager, "step_reward").subscribe()
        settle { dialog.isResumed }
        assertEquals("200", dialog.binding.doubleAmountText.text.toString())

        AppProxy.isActive = true
        dialog.binding.showAdButton.performClick()
        settle { LocalServer.state.balances.values.sum() > 0 }
        assertEquals(100L, LocalServer.state.balances.values.single())

        // rotated while shown, the dialog is made again from its arguments with its amount
        val again = rotateWith(RewardDialogFragment("1", 100), "again")
            .supportFragmentManager.findFragmentByTag("again") as RewardDialogFragment
        assertEquals("200", again.binding.doubleAmountText.text.toString())
    }

    // the page reads the step provider under a hidden route (ARouter refuses an empty path): its view model gets the
    // provider that the provider's literal route gives, and the page, made by its own route, shows the sensor's steps
    @Test
    fun showsTheSensorStepsAndFiveCells() {
        LocalServer.start()
        val main = startApp() as FragmentActivity
        val provider = RouteNavigator.resolveRoute("/common/step/provider") as StepProvider
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        for (value in floatArrayOf(1000f, 6200f)) {
            provider.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(value)).build())
        }
        val steps = provider.liveSteps.value!!
        val viewModel = ViewModelProvider(main).get(AdViewModel::class.java)
        AdViewModel::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.set(viewModel, lazyOf(provider))

        val page = ARouter.getInstance().build("/step/reward/main").navigation() as StepRewardFragment
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        settle(2_000)
        val binding = page.binding() as StepRewardBinding
        assertEquals("$steps", binding.stepCountText.text.toString())
        assertEquals(steps / 100, binding.stepProgress.progress)
        assertEquals(5, page.items.size)

        // the sign button opens the sign dialog over the page
        assertFalse(main.supportFragmentManager.fragments.any { it is LoadingDialog2 })
        binding.signButton.performClick()
        settle { main.supportFragmentManager.fragments.any { it is LoadingDialog2 } }
        assertTrue(main.supportFragmentManager.fragments.any { it is LoadingDialog2 })
    }
}
