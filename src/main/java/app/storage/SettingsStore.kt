/*
 * Returns the app's manifest meta-data value for key as text, or default when missing.
 */
package app.storage

import android.content.Context
import android.content.pm.PackageManager

object SettingsStore {
    fun getValue(context: Context, key: String, default: String): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(key)?.toString() ?: default
    }
}
