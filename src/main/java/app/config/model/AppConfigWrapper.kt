/*
 * Wraps an AdConfig and exposes its app id, reading null as an empty string.
 */
package app.config.model

class AppConfigWrapper(val adConfig: AdConfig)
{
    val appId: String get() = adConfig.appId ?: ""
}
