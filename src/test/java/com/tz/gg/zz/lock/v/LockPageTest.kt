package com.tz.gg.zz.lock.v

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.lock.news.ui.ExitDialogListener
import app.lock.news.ui.LoadingFragment
import app.start.StartedAppTest
import com.airbnb.lottie.LottieTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.LocalServer
import java.util.concurrent.Executor

// a screen-off in the started app opens the lock page; its "more" menu's confirm turns the lock page off,
// and a screen-off then opens nothing. The page itself stops at BatteryMonitor: its service name is hidden.
@RunWith(RobolectricTestRunner::class)
class LockPageTest : StartedAppTest() {

    @Test
    fun screenOffOpensTheLockPageUntilTheMoreMenuTurnsItOff() {
        LocalServer.start()
        val main = startApp()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).clearNextStartedActivities()

        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        settle(1_000)
        val lock = shadowOf(app).nextStartedActivity
        assertEquals(PreLActivity::class.java.name, lock?.component?.className)
        // the page adds its LoadingFragment, which reads BatteryMonitor (LoadingFragment.kt:75): the battery service
        // name is hidden, so BatteryMonitor throws and the page stops there (in a run the crash reporter ends the app).
        // Its Lottie file name is hidden too: Lottie's loader is held, as in the other tests
        LottieTask.EXECUTOR = Executor {}
        val stop = runCatching { Robolectric.buildActivity(PreLActivity::class.java, lock).setup() }.exceptionOrNull()
        val trace = generateSequence(stop) { it.cause }.flatMap { sequenceOf(it.message.orEmpty()) + it.stackTrace.map { f -> f.className } }.toList()
        assertTrue(trace.toString(), LoadingFragment::class.java.name in trace && trace.any { "app.battery.BatteryMonitor" in it })

        val dialog = AlertDialog.Builder(main).create()
        ExitDialogListener(LoadingFragment()).onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        settle(1_000)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
