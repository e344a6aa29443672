package common.log

import android.util.Log

/** Writes a line to the debug log. */
object LogUtil {
    fun log(message: String) {
        Log.d("LogUtil", message)
    }
}
