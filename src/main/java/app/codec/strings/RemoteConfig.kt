/*
 * Holds the configuration the servers send as six nullable fields, all null until filled, and
 * reports whether any parameters arrived.
 */
package app.codec.strings

import app.config.model.AdConfig
import app.config.model.ConfigResponse
import app.config.model.FeatureSwitches
import app.config.model.FeedConfig

// the online config the servers hand out
class RemoteConfig {
    val params: Map<String, String>? = null
    val msgConfig: AdConfig? = null
    val adConfig: FeatureSwitches? = null
    val bannerConfig: ConfigResponse? = null
    val feedConfig: FeedConfig? = null
    val hostConfig: FeedConfig? = null

    /**
     * True only when params is non-null and has at least one entry.
     */
    fun hasConfig(): Boolean = !params.isNullOrEmpty()
}
