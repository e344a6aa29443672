/*
 * Reacts to each ad state update for the dialog. It logs the update, then closes the dialog and
 * stops if the host activity is finishing or destroyed. Otherwise it passes the value to the
 * dialog's callback and then acts on the status ordinal.
 */
package app.ads.dialog

import android.view.View
import app.activity.BaseActivity
import app.ad.state.AdResult
import app.ad.state.model.AdRequest
import app.clean.model.Consumer2
import app.codec.ByteStringDecoder
import app.codec.text.TextDecoder
import app.diagnostics.AppLogger

class DialogStateObserver(val dialog: AdDialogFragment) : Consumer2<AdResult<AdRequest>> {
    override fun accept(value: AdResult<AdRequest>) {
        val tag = TextDecoder.decode(byteArrayOf(), 248)
        // Decoded in place: each byte is xored with the one before it, the first one with a fixed key
        val prefixBytes = byteArrayOf()
        var index = prefixBytes.size - 1
        while (index >= 1) {
            prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[index - 1].toInt()).toByte()
            index--
        }
        if (prefixBytes.isNotEmpty()) prefixBytes[0] = (34 xor prefixBytes[0].toInt()).toByte()
        AppLogger.debug(
            tag,
            String(prefixBytes, Charsets.UTF_8) + ByteStringDecoder.decode(byteArrayOf(), 83) + value
        )
        val activity = dialog.activity
        // A null activity passes this check, so the callback still runs.
        if (activity?.isFinishing == true || activity?.isDestroyed == true) {
            dialog.dismissAllowingStateLoss()
            return
        }

        val dialogCallback = dialog.callback
        dialogCallback?.accept(value)

        when (value.status.ordinal) {
            // Ordinal 3 hides the progress view and marks the arguments loaded. It then gives the
            // cancel button DialogCancelListener, which checks that flag.
            3 -> {
                dialog.binding.apply {
                    progressView.visibility = View.GONE
                }
                dialog.requireArgs().loaded = true
                dialog.binding.apply {
                    cancelButton.setOnClickListener(DialogCancelListener(dialog))
                }
            }

            4 -> {
                (activity as? BaseActivity)?.onAdStateChanged(false)
            }

            // Ordinals 6 and 7 clear the callback before dismissing, so it gets no more results
            // after this one.
            6, 7 -> {
                dialog.callback = null
                dialog.dismissAllowingStateLoss()
            }

            else -> {}
        }
    }
}
