package app.core

import android.util.Log

object AppConfig {
    fun isLogEnabled(): Boolean = Log.isLoggable("AppConfig", Log.DEBUG)
}
