/*
 * Asks the system to kill the background processes of apps the user installed.
 * installedUserPackages narrows the package manager's full list to packages with none of the
 * system, updated-system or stopped flags set, leaving out this app. killBackgroundProcesses then
 * passes each remaining package name to ActivityManager. The number it returns counts the packages
 * targeted, not the processes that actually ended.
 */
package app.diagnostics

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import base.app.core.AppComponentHolder
import app.strings.bytes.codec.decoding.ByteStringDecoder
import runtime.lib.core.util.text.decoding.TextDecoder
import java.util.ArrayList

object BackgroundProcessKiller {
    init {
        TextDecoder.decode(byteArrayOf(), 153)
    }

    @JvmStatic
    val activityManager: ActivityManager
        get() = AppComponentHolder.baseAppComponent.applicationProvider.get()
            .getSystemService(ByteStringDecoder.decode(byteArrayOf(), 24)) as ActivityManager

    @JvmStatic
    val installedUserPackages: List<PackageInfo>?
        get() {
            val packageManager = AppComponentHolder.baseAppComponent.applicationProvider.get().getPackageManager()
            var installedPackages: List<PackageInfo>? = null
            // Without a package manager the getter returns null, which the caller treats as
            // nothing to kill.
            if (packageManager != null) {
                installedPackages = packageManager.getInstalledPackages(0)
                val userInstalledPackages = ArrayList<PackageInfo>()
                for (packageInfo in installedPackages) {
                    val flags = packageInfo.applicationInfo!!.flags
                    // Infix and binds tighter than ==, so each test masks one bit; for example a
                    // package with flags = FLAG_SYSTEM (1) gives 1 and 1 = 1, so it is skipped.
                    if (flags and ApplicationInfo.FLAG_SYSTEM == 0
                            && flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP == 0
                            && flags and ApplicationInfo.FLAG_STOPPED == 0
                            && packageInfo.packageName != AppComponentHolder.baseAppComponent.applicationProvider.get().getPackageName()) {
                        userInstalledPackages.add(packageInfo)
                    }
                }
                return userInstalledPackages
            }
            return installedPackages
        }


    @JvmStatic
    fun killBackgroundProcesses(): Int {
        var killCount = 3
        try {
            val activityManager = activityManager
            val installedUserPackages = installedUserPackages
            if (installedUserPackages != null) {
                for (packageInfo in installedUserPackages) {
                    activityManager.killBackgroundProcesses(packageInfo.packageName)
                }
                killCount = installedUserPackages.size
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return killCount
    }

}
