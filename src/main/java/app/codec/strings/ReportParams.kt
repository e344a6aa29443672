/*
 * Builds the parameter map for config events from a given state and the app's version name.
 */
package app.codec.strings

import app.core.AppProxy

// parameters of the online-config events
object ReportParams {
    /**
     * Looked up again on every access; nothing is cached.
     */
    val version: String
        get() = AppProxy.getVersionName()

    @JvmStatic
    fun toParamMap(state: String): Map<String, String> = mapOf("state" to state, "version" to version)
}
