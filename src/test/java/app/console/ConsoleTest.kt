package app.console

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.core.AppContextHolder
import app.gate.AppStrings
import app.util3.Prefs
import com.textguard.runtime.codec.cipher.impl.StringCipher
import app.start.StartedAppTest
import com.tencent.mmkv.MMKV
import core.config.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import strings.text.TextDecoder
import stubs.server.LocalServer

// the console prompt does nothing before its 8th tap, then asks for the password; a wrong one opens no console.
// Once the password has been accepted (its flag in MMKV), the 8th tap opens the debug console with its items; its mode
// item opens the console sheet with its state items, whose switch is stored and, at the console's next opening, sets the
// debug marker file.
@RunWith(RobolectricTestRunner::class)
class ConsoleTest : StartedAppTest() {

    private fun console(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<ConsoleFragment>().firstOrNull()

    private fun sheet(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<ConsoleFragment2>().firstOrNull()

    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun consoleOpensAfterItsTapsAndPassword() {
        LocalServer.start()
        val main = startApp() as FragmentActivity

        val prompt = PasswordPrompt(main)
        repeat(7) { prompt.run() }
        assertNull(prompt.dialog)
        prompt.run()
        val dialog = prompt.dialog!!
        assertTrue(dialog.isShowing)
        editText(dialog.window!!.decorView)!!.setText("wrong")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(500)
        assertFalse(dialog.isShowing)
        assertNull(console(main))

        // the accepted password's flag, stored under the key the prompt reads (a hidden string, same decoder call)
        MMKV.defaultMMKV().encode(TextDecoder.decode(byteArrayOf(), 79), true)
        val again = PasswordPrompt(main)
        // the device item reads a String under a hidden key where the start leaves an Int under the same empty key:
        // stored first through the same call
        Prefs.set(StringCipher.decode(byteArrayOf(), 241), "user-1")
        repeat(8) { again.run() }
        settle(2_000) { console(main)?.isResumed == true }
        val adapter = console(main)!!.isReady()
        settle(2_000)
        val items = (0 until adapter.itemCount).map { adapter.getItem(it)!! }
        assertEquals(15, items.size)
        assertTrue(items[0].subtitle.endsWith("user-1)"))

        // the sheet's tag equals the console's (both hidden, empty): the mode item opens it once the console is closed
        console(main)!!.dismiss()
        settle(500)
        items.filterIsInstance<ConsoleFragment.ModeItem>().single().onItemClick(main, 10)
        settle(2_000) { sheet(main)?.isResumed == true }
        val sheet = sheet(main)!!
        settle(2_000)
        assertEquals(3, sheet.binding.recyclerView.adapter!!.itemCount)

        assertFalse(AppContextHolder.hasMarkerFile())
        sheet.binding.checkBox.isChecked = true
        assertTrue(Config.getBoolean(AppStrings.stateKey, false))
        sheet.dismiss()
        settle(500)
        again.run()
        settle(3_000) { AppContextHolder.hasMarkerFile() }
        assertTrue(AppContextHolder.hasMarkerFile())
    }
}
