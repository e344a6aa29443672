/*
 * Holds one app's name, version, last-use time, optional icon, data usage and install source.
 */
package app.battery.scene

import android.graphics.drawable.Drawable

data class AppUsageInfo(
    val packageName:String,
    val appName:String,
    val versionName:String,
    val lastUsed:Long,
    val icon:Drawable?,
    val dataUsage:Long,
    val installSource:String
)
