/*
 * Provides a lifecycle-bound zoom animation and a way to stop a DialogFragment's dialog from
 * closing on outside touch or Back.
 */
package app.ui3

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import app.ui.animation.AnimatorSetController

object UiHelper {
    fun animateZoom(
        v: View,
        owner: LifecycleOwner,
        start: Float = 1.0f,
        peak: Float = 1.1f,
        durationMs: Long = 1000L
    ) {
        // The values passed are start, peak, start, which are 1.0, 1.1, 1.0 with the defaults.
        AnimatorSetController(
                owner,
                ResetLiveData
        ).animate(
                v,
                durationMs,
                start,
                peak,
                start
        )

    }

    fun disableDismiss(fragment: DialogFragment) {
        // dialog is null until the fragment creates it, so calling this earlier changes nothing.
        fragment.dialog?.setCancelable(false)
        fragment.dialog?.setCanceledOnTouchOutside(false)
        // Returning true consumes every Back event, so the dialog stays open. Other keys return
        // false.
        fragment.dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }
}
