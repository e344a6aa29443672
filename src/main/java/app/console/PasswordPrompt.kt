package app.console

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.tencent.mmkv.MMKV
import strings.bytes.ByteStringDecoder
import strings.text.TextDecoder

class PasswordPrompt(val activity: FragmentActivity) : Runnable {

    val mmkv: MMKV = MMKV.defaultMMKV()
    var tickCount = 0
    val mmkvKey = TextDecoder.decode(byteArrayOf(), 79)

    val tickLimit = 8

    // Does nothing until it has been called tickLimit times.
    override fun run() {
        tickCount++
        if (tickCount < tickLimit) return
        if (activity.isDestroyed) return
        if (mmkv.decodeBool(mmkvKey)) {
            showBottomSheet()
        } else {
            if (dialog == null) {
                val editText = EditText(activity)
                editText.hint = TextDecoder.decode(byteArrayOf(), 228)
                editText.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                val filter = arrayOfNulls<InputFilter>(1)
                filter[0] = InputFilter.LengthFilter(20)
                editText.filters = filter

                val newDialog = AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog)
                    .setTitle(TextDecoder.decode(byteArrayOf(), 221))
                    .setView(editText)
                    .setPositiveButton(ByteStringDecoder.decode(byteArrayOf(), 52), SubmitClickListener(this, editText))
                    .create()
                dialog = newDialog
                newDialog.show()
            } else {
                val dlg = dialog
                if (dlg != null && !dlg.isShowing) {
                    dlg.show()
                }
            }
        }
    }

    fun showBottomSheet() {
        val fm = activity.supportFragmentManager
        AdCountdown().showForResult(fm, ByteStringDecoder.decode(byteArrayOf(), 182)).subscribeBy {  }
    }

    var dialog: AlertDialog? = null
}
