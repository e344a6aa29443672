package app.core

import android.app.Application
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

    @JvmStatic
    var forcedErrorLog: Boolean = false

    // a marker file in the app's external files folder turns on verbose logging
    @JvmStatic
    fun hasMarkerFile(): Boolean {
        val dir = contextProvider?.call()?.getExternalFilesDir(null) ?: return false
        return File(dir, MARKER_FILE).exists()
    }
}
