package app.core

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.File
import java.util.concurrent.Callable

// the application context for code that runs before the app component, and the debug marker file
object AppContextHolder {
    const val MARKER_FILE = "debug.marker"

    @JvmStatic
    val instance: AppContextHolder
        get() = this

    @JvmStatic
    var contextProvider: Callable<Application>? = null

    val context: Application
        get() = contextProvider!!.call()

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    var forcedErrorLog: Boolean = false

    // a marker file in the app's external cache folder turns on verbose logging
    @JvmStatic
    fun hasMarkerFile(): Boolean {
        val dir = contextProvider?.call()?.externalCacheDir ?: return false
        return File(dir, MARKER_FILE).exists()
    }

    fun writeMarkerFile(dir: File, present: Boolean) {
        val file = File(dir, MARKER_FILE)
        if (present) file.createNewFile() else file.delete()
    }
}
