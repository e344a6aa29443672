package com.tz.gg.zz.lock

import android.content.Intent
import android.telephony.TelephonyManager
import app.start.StartedAppTest
import codec.bytes.ByteStringDecoder
import com.mc.cpyr.wxsdk.AppRegister
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.LocalServer

// the started app's manifest registers the phone-state and WeChat receivers; the incoming-call receiver marks a
// call from its ringing state to its idle state. Its action and state key are hidden: the broadcast is written with
// them through the same decoder calls that the receiver reads them with.
@RunWith(RobolectricTestRunner::class)
class ReceiversTest : StartedAppTest() {

    private fun receiversOf(action: String) = RuntimeEnvironment.getApplication().packageManager
        .queryBroadcastReceivers(Intent(action), 0).map { it.activityInfo.name }

    private fun phoneState(state: String) = Intent(ByteStringDecoder.decode(byteArrayOf(), 9))
        .putExtra(ByteStringDecoder.decode(byteArrayOf(), 246), state)

    @Test
    fun receiversAreRegisteredAndACallIsMarked() {
        LocalServer.start()
        val main = startApp()
        assertEquals(listOf(NewIncomeCallReceiver::class.java.name), receiversOf(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
        assertEquals(listOf(AppRegister::class.java.name), receiversOf("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))

        val receiver = NewIncomeCallReceiver()
        receiver.onReceive(main, phoneState(TelephonyManager.EXTRA_STATE_RINGING))
        assertTrue(NewIncomeCallReceiver.isInCall())
        receiver.onReceive(main, phoneState(TelephonyManager.EXTRA_STATE_IDLE))
        assertFalse(NewIncomeCallReceiver.isInCall())
    }
}
