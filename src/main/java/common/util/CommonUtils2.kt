/*
 * show makes a view visible. isLoggable asks Log about this object's tag at VERBOSE plus level, so
 * level 1 checks DEBUG.
 */
package common.util

import android.util.Log
import android.view.View

object CommonUtils2 {
    private const val TAG = "CommonUtils2"

    fun isLoggable(level: Int) = Log.isLoggable(TAG, Log.VERBOSE + level)

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }
}
