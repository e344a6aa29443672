/*
 * Finds the name of the current process. On Android P and later it asks
 * Application.getProcessName, and on older versions it reads /proc/self/cmdline.
 */
package common.process

import android.app.Application
import android.os.Build
import java.io.File

object ProcessHelper {
    @JvmStatic
    fun getProcessName(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName() ?: ""
        return try {
            // Trimming every character up to a space strips cmdline's trailing NUL bytes. Any read
            // failure yields an empty string.
            File("/proc/self/cmdline").readText().trim { it <= ' ' }
        } catch (e: Exception) {
            ""
        }
    }
}
