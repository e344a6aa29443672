/*
 * Handles the exit dialog's positive button: it calls recordActivity with false, logs an event
 * against the fragment, then finishes the host activity with no transition animation.
 */
package app.lock.news.ui

import android.content.DialogInterface
import framework.base.BaseActivity
import app.lock.task.AppVisibilityMonitor
import app.util.CommonUtils2
import app.util.bytes.ByteStringDecoder

class ExitDialogListener(private val fragment: LoadingFragment) : DialogInterface.OnClickListener {
    /**
     * If the fragment has no activity, or its activity is not a BaseActivity, only the record and
     * log steps run and nothing is finished.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        AppVisibilityMonitor.instance.recordActivity(false)
        CommonUtils2.logEvent(fragment, ByteStringDecoder.decode(byteArrayOf(), 85))
        (fragment.activity as? BaseActivity)?.run { finish(); overridePendingTransition(0, 0) }
    }
}
