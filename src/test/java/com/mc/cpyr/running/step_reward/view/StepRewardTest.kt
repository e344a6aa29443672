package com.mc.cpyr.running.step_reward.view

import androidx.fragment.app.FragmentActivity
import app.core.AppProxy
import app.feature.ad.dialog.RewardDialogFragment
import app.start.StartedAppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LocalServer

// J24: a step reward's dialog pays its gold to the server once its video is over. The step reward page reads the step
// provider under a hidden route, so the reward dialog that its unlocked cells open is shown directly; its video slot's
// name is hidden too (the ad stand-in refuses an empty slot), so the user is an active one, whose reward AdLoader grants at once.
@RunWith(RobolectricTestRunner::class)
class StepRewardTest : StartedAppTest() {

    @Test
    fun paysTheStepGoldAfterTheVideo() {
        LocalServer.start()
        val main = startApp() as FragmentActivity
        assertEquals(true, loadRewardConfig(main))
        // its tag is hidden (empty) and the claim's loading dialog takes the same empty tag: the dialog is shown under its own
        val dialog = RewardDialogFragment(System.currentTimeMillis().toString(), 100)
        dialog.showForResult(main.supportFragmentManager, "step_reward").subscribe()
        settle { dialog.isResumed }
        assertEquals("200", dialog.binding.doubleAmountText.text.toString())

        AppProxy.isActive = true
        dialog.binding.showAdButton.performClick()
        settle { LocalServer.state.balances.values.sum() > 0 }
        assertEquals(100L, LocalServer.state.balances.values.single())
    }
}
