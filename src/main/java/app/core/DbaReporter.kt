package app.core

import android.app.Application
import android.os.Build
import android.provider.Settings
import app.base.log.Logger

// The device checks that keep the content tabs from a debugged, test-signed or too old device; each found case is reported.
object DbaReporter {
    fun canUseDba(application: Application): Boolean =
        Settings.Global.getInt(application.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1

    fun isNormalRomsOk(): Boolean = Build.TAGS?.contains("test-keys") == true

    fun isOsVersionValid(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP

    fun reportDba(scene: Int) = Logger.log("dba $scene")

    fun reportRom(scene: Int) = Logger.log("rom $scene")

    fun reportOsVersion(scene: Int) = Logger.log("os $scene")
}
