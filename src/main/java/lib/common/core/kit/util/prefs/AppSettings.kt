package lib.common.core.kit.util.prefs

import android.content.Context

// the app's text settings in its default shared preferences
object AppSettings {
    fun getBoolean(context: Context, key: String, defValue: String): String =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).getString(key, defValue) ?: defValue
}
