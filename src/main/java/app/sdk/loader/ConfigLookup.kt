package app.sdk.loader

import android.content.Context
import app.platform.config.ConfigReader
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
        return ConfigReader.read(context, name, defaultValue) ?: defaultValue
    }
}
