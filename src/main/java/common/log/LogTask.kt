/*
 * When run, this creates the app's files directory if it is missing and switches xlog console
 * output on or off according to console.
 */
package common.log

import android.content.Context
import com.tencent.mars.xlog.Log
import java.io.File

class LogTask(private val context: Context, val suffix: String, private val console: Boolean) : Runnable {

    /**
     * Read again from context.filesDir on each access.
     */
    val logDir: File
        get() = context.filesDir

    override fun run() {
        logDir.mkdirs()
        Log.setConsoleLogOpen(console)
    }
}
