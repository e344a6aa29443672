package app.sdk.loader

import android.content.Context
import app.storage.SettingsStore
import java.util.concurrent.Callable

/**
 * Looks up [name], returning [defaultValue] when nothing is found.
 */
open class ConfigLookup(
    val context: Context,
    val name: String,
    val defaultValue: String
) : Callable<String> {

    override fun call(): String {
        return SettingsStore.getValue(context, name, defaultValue)
    }
}
