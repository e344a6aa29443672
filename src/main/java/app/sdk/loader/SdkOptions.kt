/*
 * Settings held in SdkHost.options; dimensions and targetClass must be given, while the rest
 * default to false or the shared task objects.
 */
package app.sdk.loader

import app.platform.logging.Logger
import java.util.concurrent.Callable

@Suppress("MemberVisibilityCanBePrivate")
data class SdkOptions(
    val verbose: Boolean = false,
    val dimensions: SdkVersion,
    val targetClass: Callable<Class<*>?>,
    val factory: Callable<Logger.Config> = LibraryVersionTask,
    val logging: Boolean = false,
    val strict: Boolean = false,
    val nameProvider: Callable<String> = NameTask
)
