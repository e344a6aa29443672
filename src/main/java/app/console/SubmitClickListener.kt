/*
 * Checks the entered text against a key when the dialog's confirm button is tapped. The key is
 * built from a decoded prefix, the current time formatted with a decoded pattern, and a decoded
 * suffix. On a match, it stores true under the owner's key and shows the owner's bottom sheet.
 */
package app.console

import android.content.DialogInterface
import android.widget.EditText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 点击确定的事件，即匹配是否是密钥
 *
 */
class SubmitClickListener constructor(
    private val owner: PasswordPrompt, val input: EditText
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val inputs = input.text.toString()
        // The dialog is closed and the field is cleared before the check, so a wrong entry leaves
        // nothing behind.
        dialog.dismiss()
        input.setText("")
        val parm = r.a.a.a.b.j.a.V(byteArrayOf(), 114)
        val time = SimpleDateFormat(parm, Locale.getDefault()).format(Date())
        val prefix = byteArrayOf()
        // Undoes a chained XOR, running from last to first so that each byte is restored using its
        // still-encoded predecessor.
        for (index in prefix.size - 1 downTo 1) {
            prefix[index] = (prefix[index].toInt() xor prefix[index - 1].toInt()).toByte()
        }
        if (prefix.isNotEmpty()) prefix[0] = (92 xor prefix[0].toInt()).toByte()
        val suffix = byteArrayOf(-82)
        suffix[0] = (152.toByte().toInt() xor suffix[0].toInt()).toByte()
        val key = (String(prefix, Charsets.UTF_8) + time) + String(suffix, Charsets.UTF_8)
        // An exact comparison, and the time part makes the expected key change as the clock moves.
        if (inputs == key) {
            owner.mmkv.encode(owner.mmkvKey, true)
            owner.showBottomSheet()
        }
    }
}
