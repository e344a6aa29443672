package app.diagnostics

object AppUtils {

    fun sendAlertReport() {
        AppLogger.info("AppUtils", "alert report")
    }

    fun sendStartupReport() {
        AppLogger.info("AppUtils", "startup report")
    }
}
