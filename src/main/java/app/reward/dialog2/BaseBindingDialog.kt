/*
 * Base for data-binding dialogs that back key, outside touch and cancel cannot close, shown over a
 * window dimmed to 0.8. createBinding locks the dialog first, then asks the subclass for its
 * binding through createBinding2 and keeps it in binding. show does nothing unless the
 * ProgressManager config has room left and UpdateScheduler is enabled.
 */
package app.reward.dialog2

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.game.award.presenter.ProgressManager
import app.update.UpdateScheduler
import base.common.ScreenMetrics
import e.n.a.a.dialog.BtnDialogFragment

abstract class BaseBindingDialog<T : ViewDataBinding> : BtnDialogFragment() {

    lateinit var binding: T
        private set
    override fun getDialogHeight(): Int = ScreenMetrics.getCornerHeight()

    override fun getLogger(): Int = ScreenMetrics.getWindowWidth()

    override fun getDeviceId(): Drawable? = ColorDrawable(0)

    abstract fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): T

    override fun getVersionKey() {

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for the back key consumes it, so back presses never close the dialog.
        // Other keys fall through.
        dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }

        binding = createBinding2(inflater, container)
        return binding
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onStart() {
        super.onStart()

        val window = dialog?.window
        val attr = window?.attributes
        attr?.dimAmount = 0.8f
        // Reassigning the attributes makes the window apply the new dim amount.
        window?.attributes = attr
    }



    override fun onDestroyView() {
        super.onDestroyView()
        getVersionKey()
    }


    override fun show(manager: FragmentManager, tag: String?) {
        val progressManager = ProgressManager.getInstance()
        progressManager.refreshConfig()
        val key = progressManager.config
        // The !(x > 0f) form also returns on a NaN gap. For example, max 10 and current 10 leave
        // 0, so the dialog is not shown.
        if (!(key.maxValue - key.currentValue > 0f) || !UpdateScheduler.enabled) {
            return
        }
        super.show(manager, tag)
    }


}
