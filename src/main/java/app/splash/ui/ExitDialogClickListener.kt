/*
 * Handles the confirm button of the exit dialog. It calls recordActivity(false) on the visibility
 * monitor, shows a decoded message for the fragment, then closes the hosting activity without a
 * transition animation.
 */
package app.splash.ui

import android.content.DialogInterface
import app.lock.task.AppVisibilityMonitor
import base.ui.BaseActivity
import codec.bytes.ByteStringDecoder
import common.utils.CommonUtils2

internal class ExitDialogClickListener internal constructor(
    private val fragment: SplashFragment
) : DialogInterface.OnClickListener{

    override fun onClick(dialog: DialogInterface, which: Int) {
        AppVisibilityMonitor.monitor.recordActivity(false)

        CommonUtils2.showMessage(
            fragment,
            ByteStringDecoder.decode(byteArrayOf(), 81)
        )

        // If the fragment is detached or its activity is not a BaseActivity, the cast gives null
        // and nothing is closed.
        val act = fragment.activity as? BaseActivity
        if (act != null) {
            act.finish()
            // Passing zero for both animations suppresses the closing animation; the call comes
            // after finish so it applies to that close.
            act.overridePendingTransition(0, 0)
        }
    }
}
