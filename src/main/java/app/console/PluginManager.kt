package app.console

import app.core.AppContextHolder

// the running app's code as the console shows it; verbose logging is on while the debug marker file is there
object PluginManager {

    class Plugin(val version: String, val source: String)

    fun isEnabled(): Boolean = AppContextHolder.hasMarkerFile()

    fun currentPlugin(): Plugin? {
        val context = AppContextHolder.context
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return Plugin(info.versionName ?: "", context.applicationInfo.sourceDir ?: "")
    }
}
