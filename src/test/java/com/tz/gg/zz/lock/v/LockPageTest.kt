package com.tz.gg.zz.lock.v

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.lock.news.ui.ExitDialogListener
import app.lock.news.ui.LoadingFragment
import app.start.StartedAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.LocalServer

// J42: a screen-off in the started app opens the lock page; its "more" menu's confirm turns the lock page off,
// and a screen-off then opens nothing. (The page's battery level stops at BatteryMonitor: its service name is hidden.)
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
        assertEquals(PreLActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        val dialog = AlertDialog.Builder(main).create()
        ExitDialogListener(LoadingFragment()).onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        settle(1_000)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
